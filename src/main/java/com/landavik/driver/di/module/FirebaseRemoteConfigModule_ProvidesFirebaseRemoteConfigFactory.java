/*
 * Supplies a FirebaseRemoteConfig on each get() by taking settings from its provider and passing
 * them to FirebaseRemoteConfigModule.initRemoteConfig.
 */
package com.landavik.driver.di.module;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get() reruns initRemoteConfig with newly provided settings. It returns the shared instance
 * each time and sets its defaults from remote_config_defaults again.
 */
public final class FirebaseRemoteConfigModule_ProvidesFirebaseRemoteConfigFactory implements Factory<FirebaseRemoteConfig> {
    /**
     * Stored for the factory's lifetime but not read, because initRemoteConfig is static.
     */
    private final FirebaseRemoteConfigModule module;

    /**
     * Called once per get(), before initRemoteConfig runs, so a provider that builds new objects
     * yields a new settings object on each call.
     */
    private final Provider<FirebaseRemoteConfigSettings> settingsProvider;

    private FirebaseRemoteConfigModule_ProvidesFirebaseRemoteConfigFactory(
            FirebaseRemoteConfigModule module,
            Provider<FirebaseRemoteConfigSettings> settingsProvider) {
        assert module != null;
        this.module = module;
        assert settingsProvider != null;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public FirebaseRemoteConfig get() {
        // The settings are applied to the shared instance on every call, so the latest ones win. A
        // null instance throws NullPointerException with the message below.
        return Preconditions.checkNotNull(
                FirebaseRemoteConfigModule.initRemoteConfig(settingsProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<FirebaseRemoteConfig> create(
            FirebaseRemoteConfigModule module,
            Provider<FirebaseRemoteConfigSettings> settingsProvider) {
        return new FirebaseRemoteConfigModule_ProvidesFirebaseRemoteConfigFactory(
                module, settingsProvider);
    }
}
