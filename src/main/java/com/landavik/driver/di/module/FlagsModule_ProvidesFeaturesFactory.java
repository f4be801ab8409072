/*
 * Supplies a Features object on each get() by taking a flag list from its provider and passing it
 * to FlagsModule.buildFeatures.
 */
package com.landavik.driver.di.module;

import com.landavik.driver.data.configuration.FeatureFlag;
import com.landavik.driver.data.configuration.Features;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class FlagsModule_ProvidesFeaturesFactory implements Factory<Features> {
    private final FlagsModule module;

    /**
     * Fetched again on each call, so each Features holds the flags present when it was built.
     */
    private final Provider<List<FeatureFlag>> flagListProvider;

    private FlagsModule_ProvidesFeaturesFactory(
            FlagsModule module, Provider<List<FeatureFlag>> flagListProvider) {
        assert module != null;
        this.module = module;
        assert flagListProvider != null;
        this.flagListProvider = flagListProvider;
    }

    @Override
    public Features get() {
        // A null list fails inside the buildFeatures loop before this check is reached; the check
        // itself guards against a null Features.
        return Preconditions.checkNotNull(
                FlagsModule.buildFeatures(flagListProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Features> create(
            FlagsModule module, Provider<List<FeatureFlag>> flagListProvider) {
        return new FlagsModule_ProvidesFeaturesFactory(module, flagListProvider);
    }
}
