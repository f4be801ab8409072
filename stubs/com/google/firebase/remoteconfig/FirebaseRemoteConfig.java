// Stand-in for Firebase Remote Config (FirebaseRemoteConfig): no config server, so it serves the defaults parsed from the app's XML resource; fetch completes with nothing new.
package com.google.firebase.remoteconfig;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import org.xmlpull.v1.XmlPullParser;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Pattern;

public class FirebaseRemoteConfig {
    private static final String TAG = "FirebaseRemoteConfig";
    private static final String DEFAULT_NAMESPACE = "configns:firebase";
    private static final Pattern TRUE_PATTERN = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);

    private static FirebaseRemoteConfig instance;

    private final FirebaseApp app;
    /** namespace -> key -> default value */
    private final Map<String, Map<String, String>> defaults = new HashMap<>();
    private FirebaseRemoteConfigSettings settings;

    private FirebaseRemoteConfig(FirebaseApp app) {
        this.app = app;
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        FirebaseApp app = FirebaseApp.getInstance();
        if (instance == null || instance.app != app) {
            instance = new FirebaseRemoteConfig(app);
        }
        return instance;
    }

    public synchronized void setConfigSettings(FirebaseRemoteConfigSettings settings) {
        // These settings are kept but never read, whereas the library applies them, such as
        // developer mode, to later fetches.
        this.settings = settings;
    }

    /** Reads the key/value entries of an XML defaults resource into the default namespace. */
    public synchronized void setDefaults(int resourceId) {
        Map<String, String> values = new HashMap<>();
        Context context = app.getApplicationContext();
        try {
            XmlResourceParser parser = context.getResources().getXml(resourceId);
            String tag = null;
            String key = null;
            String value = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                } else if (event == XmlPullParser.END_TAG) {
                    if ("entry".equals(parser.getName()) && key != null && value != null) {
                        values.put(key, value);
                        key = null;
                        value = null;
                    }
                    tag = null;
                } else if (event == XmlPullParser.TEXT) {
                    if ("key".equals(tag)) {
                        key = parser.getText();
                    } else if ("value".equals(tag)) {
                        value = parser.getText();
                    }
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "Caught exception while parsing XML resource. Skipping setDefaults.", e);
            return;
        }
        defaults.put(DEFAULT_NAMESPACE, values);
    }

    /** Replaces the defaults of the default namespace with the given keys and values. */
    public synchronized void setDefaults(Map<String, Object> defaults) {
        Map<String, String> values = new HashMap<>();
        for (Map.Entry<String, Object> entry : defaults.entrySet()) {
            // Each value becomes its String.valueOf text. A byte[] therefore turns into an array
            // name, unlike the library, which stores its text.
            values.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
        this.defaults.put(DEFAULT_NAMESPACE, values);
    }

    public Task<Void> fetch() {
        return Tasks.forResult(null);
    }

    /** A fetch brings nothing from a server, so there is never a fetched config to activate. */
    public boolean activateFetched() {
        return false;
    }

    public synchronized Set<String> getKeysByPrefix(String prefix, String namespace) {
        Set<String> keys = new TreeSet<>();
        Map<String, String> values = defaults.get(namespace);
        if (values != null) {
            for (String key : values.keySet()) {
                if (prefix == null || key.startsWith(prefix)) {
                    keys.add(key);
                }
            }
        }
        return keys;
    }

    public synchronized boolean getBoolean(String key, String namespace) {
        Map<String, String> values = defaults.get(namespace);
        String value = values != null ? values.get(key) : null;
        return value != null && TRUE_PATTERN.matcher(value).matches();
    }
}
