/*
 * Static factory methods that configure Firebase Remote Config and wrap it for the app. Settings
 * feed initRemoteConfig, and the resulting instance reaches FirebaseRemoteConfigManager only
 * through a Lazy. The manager, as a FeatureFlagSource, in turn reaches FirebaseRemoteConfigApi
 * through another Lazy.
 */
package com.landavik.driver.di.module;

import com.landavik.driver.data.configuration.FeatureFlagSource;
import com.landavik.driver.data.configuration.FirebaseRemoteConfigManager;
import com.landavik.driver.data.net.FirebaseRemoteConfigApi;
import com.landavik.driver.datasources.RemoteConfigApi;
import com.landavik.driver.release.R;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import dagger.Lazy;

public class FirebaseRemoteConfigModule {

    public static FeatureFlagSource createFeatureFlagSource(Lazy<FirebaseRemoteConfig> remoteConfig) {
        return new FirebaseRemoteConfigManager(remoteConfig);
    }

    static RemoteConfigApi createRemoteConfigApi(Lazy<FeatureFlagSource> featureFlagSource) {
        return new FirebaseRemoteConfigApi(featureFlagSource);
    }

    static FirebaseRemoteConfig initRemoteConfig(FirebaseRemoteConfigSettings settings) {
        // getInstance() returns the default Firebase app's shared instance, so the settings and
        // defaults set below change that one object for every holder of it.
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();

        remoteConfig.setConfigSettings(settings);
        remoteConfig.setDefaults(R.xml.remote_config_defaults);

        return remoteConfig;
    }

    static FirebaseRemoteConfigSettings createRemoteConfigSettings() {
        FirebaseRemoteConfigSettings.Builder builder = new FirebaseRemoteConfigSettings.Builder();
        builder.setDeveloperModeEnabled(false);
        return builder.build();
    }
}
