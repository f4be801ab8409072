/*
 * Supplies a FeatureFlagSource on each get() by wrapping the remote config provider in a Lazy and
 * passing it to createFeatureFlagSource.
 */
package com.landavik.driver.di.module;

import com.landavik.driver.data.configuration.FeatureFlagSource;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FirebaseRemoteConfigModule_ProvidesFeatureFlagSourceFactory implements Factory<FeatureFlagSource> {
    private final FirebaseRemoteConfigModule module;

    /**
     * Not called while the source is built. The Lazy made in get() calls it the first time that
     * Lazy is read.
     */
    private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

    private FirebaseRemoteConfigModule_ProvidesFeatureFlagSourceFactory(
            FirebaseRemoteConfigModule module,
            Provider<FirebaseRemoteConfig> remoteConfigProvider) {
        assert module != null;
        this.module = module;
        assert remoteConfigProvider != null;
        this.remoteConfigProvider = remoteConfigProvider;
    }

    @Override
    public FeatureFlagSource get() {
        // DoubleCheck.lazy calls the provider at most once per Lazy and keeps the value. Each
        // get() makes a new Lazy, though, so two sources each trigger their own provider call. A
        // null source throws NullPointerException.
        return Preconditions.checkNotNull(
                FirebaseRemoteConfigModule.createFeatureFlagSource(
                        DoubleCheck.lazy(remoteConfigProvider)),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<FeatureFlagSource> create(
            FirebaseRemoteConfigModule module,
            Provider<FirebaseRemoteConfig> remoteConfigProvider) {
        return new FirebaseRemoteConfigModule_ProvidesFeatureFlagSourceFactory(
                module, remoteConfigProvider);
    }
}
