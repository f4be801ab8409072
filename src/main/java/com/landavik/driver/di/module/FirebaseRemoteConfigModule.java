package com.landavik.driver.di.module;

import android.content.res.Resources;
import android.content.res.XmlResourceParser;

import com.landavik.driver.data.configuration.FeatureFlagSource;
import com.landavik.driver.data.configuration.FirebaseRemoteConfigManager;
import com.landavik.driver.data.net.FirebaseRemoteConfigApi;
import com.landavik.driver.datasources.RemoteConfigApi;
import com.landavik.driver.release.R;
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

        remoteConfig.setConfigSettings(settings);
        remoteConfig.setDefaults(R.xml.remote_config_defaults);

        return remoteConfig;
    }

    /**
     * Takes no input; every call builds settings with the same fixed field value.
     */
    static FirebaseRemoteConfigSettings createRemoteConfigSettings() {
        FirebaseRemoteConfigSettings.Builder builder = new FirebaseRemoteConfigSettings.Builder();
        builder.setDeveloperModeEnabled(false);
        return builder.build();
    }
}
