/*
 * Supplies the feature flag list on each get() by reading it from the FeatureFlagSource that its
 * provider returns.
 */
package com.landavik.driver.di.module;

import com.landavik.driver.data.configuration.FeatureFlag;
import com.landavik.driver.data.configuration.FeatureFlagSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class FlagsModule_ProvidesDefaultFlagsFactory implements Factory<List<FeatureFlag>> {
    private final FlagsModule module;

    /**
     * Queried on every get(). The list is never cached here, so each call reflects whatever
     * getFlags returns at that moment.
     */
    private final Provider<FeatureFlagSource> featureFlagSourceProvider;

    private FlagsModule_ProvidesDefaultFlagsFactory(
            FlagsModule module, Provider<FeatureFlagSource> featureFlagSourceProvider) {
        assert module != null;
        this.module = module;
        assert featureFlagSourceProvider != null;
        this.featureFlagSourceProvider = featureFlagSourceProvider;
    }

    @Override
    public List<FeatureFlag> get() {
        // A null list from getFlags throws NullPointerException with the message below instead of
        // being returned.
        return Preconditions.checkNotNull(
                FlagsModule.loadFeatureFlags(featureFlagSourceProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<List<FeatureFlag>> create(
            FlagsModule module, Provider<FeatureFlagSource> featureFlagSourceProvider) {
        return new FlagsModule_ProvidesDefaultFlagsFactory(module, featureFlagSourceProvider);
    }
}
