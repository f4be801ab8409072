package com.landavik.driver.di.module;

import android.content.res.Resources;
import android.content.res.XmlResourceParser;

import com.landavik.driver.data.configuration.FeatureFlagSource;
import com.landavik.driver.data.configuration.FirebaseRemoteConfigManager;
import com.landavik.driver.data.net.FirebaseRemoteConfigApi;
import com.landavik.driver.datasources.RemoteConfigApi;
import com.landavik.driver.release.R;
import com.google.android.gms.internal.zzanv;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import dagger.Lazy;

import java.util.HashMap;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;

public class FirebaseRemoteConfigModule {

    public static FeatureFlagSource createFeatureFlagSource(Lazy<FirebaseRemoteConfig> lazyFrc) {
        return new FirebaseRemoteConfigManager(lazyFrc);
    }

    static RemoteConfigApi createRemoteConfigApi(Lazy<FeatureFlagSource> featureFlagSource) {
        return new FirebaseRemoteConfigApi(featureFlagSource);
    }

    /**
     * getInstance() returns the shared default instance, so settings and defaults applied here
     * affect every holder of it.
     */
    static FirebaseRemoteConfig initRemoteConfig(FirebaseRemoteConfigSettings settings) {
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();

        remoteConfig.e.writeLock().lock();
        try {
            boolean originalConfigEnabled = remoteConfig.c.d;
            // A null settings object counts as false.
            boolean newConfigEnabled = (settings == null) ? false : settings.a;
            remoteConfig.c.d = newConfigEnabled;
            // c() runs only when the value changes, so repeated calls with equal settings do
            // nothing here.
            if (originalConfigEnabled != newConfigEnabled) {
                remoteConfig.c();
            }
        } finally {
            // Unlocking in finally keeps an exception from c() from leaving the write lock held
            // and blocking the read below.
            remoteConfig.e.writeLock().unlock();
        }

        // Skip parsing the defaults if they were already loaded from this resource.
        remoteConfig.e.readLock().lock();
        try {
            if (remoteConfig.c != null
                    && remoteConfig.c.c != null
                    && remoteConfig.c.c.get("configns:firebase") != null
                    && R.xml.remote_config_defaults == remoteConfig.c.c.get("configns:firebase").a
                    && remoteConfig.c.b == remoteConfig.c.c.get("configns:firebase").b) {
                return remoteConfig;
            }
        } finally {
            remoteConfig.e.readLock().unlock();
        }

        Map<String, Object> defaultsMap = new HashMap<>();
        try {
            Resources resources = remoteConfig.d.getResources();
            XmlResourceParser xmlResourceParser = resources.getXml(R.xml.remote_config_defaults);
            int eventType = xmlResourceParser.getEventType();
            String currentTag = null;
            String currentKey = null;
            String currentValue = null;
            while (eventType != XmlPullParser.END_DOCUMENT) {
                // XmlPullParser START_TAG (2): remember which element the following text belongs
                // to.
                if (eventType == 2) {
                    currentTag = xmlResourceParser.getName();
                } else if (eventType == 3) {
                    if ("entry".equals(xmlResourceParser.getName())
                            && currentKey != null
                            && currentValue != null) {
                        defaultsMap.put(currentKey, currentValue);
                        currentKey = null;
                        currentValue = null;
                    }
                    currentTag = null;
                } else if (eventType == 4) {
                    if ("key".equals(currentTag)) {
                        currentKey = xmlResourceParser.getText();
                    } else if ("value".equals(currentTag)) {
                        currentValue = xmlResourceParser.getText();
                    }
                }
                eventType = xmlResourceParser.next();
            }
            // The marker is stored only after the whole resource parsed. A failed parse is
            // therefore retried on the next call rather than skipped by the check above.
            zzanv defaultsContainer =
                    new zzanv(R.xml.remote_config_defaults, remoteConfig.c.b);
            remoteConfig.c.c.put("configns:firebase", defaultsContainer);
            remoteConfig.a(defaultsMap, "configns:firebase");
        } catch (Exception ignored) {}

        return remoteConfig;
    }

    /**
     * Takes no input; every call builds settings with the same fixed field value.
     */
    static FirebaseRemoteConfigSettings createRemoteConfigSettings() {
        FirebaseRemoteConfigSettings.Builder builder = new FirebaseRemoteConfigSettings.Builder();
        builder.a = false;
        return new FirebaseRemoteConfigSettings(builder, (byte) 0);
    }
}
