/*
 * Supplies a RemoteConfigApi on each get() by wrapping the feature flag source provider in a Lazy
 * and passing it to createRemoteConfigApi.
 */
package com.landavik.driver.di.module;

import com.landavik.driver.data.configuration.FeatureFlagSource;
import com.landavik.driver.datasources.RemoteConfigApi;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FirebaseRemoteConfigModule_ProvidesRemoteconfigApiFactory implements Factory<RemoteConfigApi> {
    private final FirebaseRemoteConfigModule module;

    /**
     * Not called while the API is built. The Lazy calls it on its first get(), so building the
     * source waits until FirebaseRemoteConfigApi first reads that Lazy.
     */
    private final Provider<FeatureFlagSource> featureFlagSourceProvider;

    private FirebaseRemoteConfigModule_ProvidesRemoteconfigApiFactory(
            FirebaseRemoteConfigModule module,
            Provider<FeatureFlagSource> featureFlagSourceProvider) {
        assert module != null;
        this.module = module;
        assert featureFlagSourceProvider != null;
        this.featureFlagSourceProvider = featureFlagSourceProvider;
    }

    @Override
    public RemoteConfigApi get() {
        // Each call makes a new Lazy, so separate RemoteConfigApi objects do not share one source
        // through it. A null API throws NullPointerException with the message below.
        return Preconditions.checkNotNull(
                FirebaseRemoteConfigModule.createRemoteConfigApi(
                        DoubleCheck.lazy(featureFlagSourceProvider)),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<RemoteConfigApi> create(
            FirebaseRemoteConfigModule module,
            Provider<FeatureFlagSource> featureFlagSourceProvider) {
        return new FirebaseRemoteConfigModule_ProvidesRemoteconfigApiFactory(
                module, featureFlagSourceProvider);
    }
}
