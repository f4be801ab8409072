/*
 * Supplies an Observable of all feature flags, as an immutable map from FeatureName to
 * FeatureFlag, by calling observeAll on the FeatureFlags its provider returns.
 */
package com.landavik.driver.di.module;

import com.landavik.driver.data.configuration.FeatureFlag;
import com.landavik.driver.data.configuration.FeatureFlags;
import com.landavik.driver.data.configuration.FeatureName;
import com.google.common.collect.ImmutableMap;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Observable;

public final class FlagsModule_ProvidesFeatureFlagObservableFactory implements Factory<Observable<ImmutableMap<FeatureName, FeatureFlag>>> {
    private final FlagsModule module;

    /**
     * Asked once per get(); the factory keeps no FeatureFlags of its own.
     */
    private final Provider<FeatureFlags> featureFlagsProvider;

    private FlagsModule_ProvidesFeatureFlagObservableFactory(
            FlagsModule module, Provider<FeatureFlags> featureFlagsProvider) {
        // Checked only when assertions are enabled; the module is never read in get().
        assert module != null;
        this.module = module;
        assert featureFlagsProvider != null;
        this.featureFlagsProvider = featureFlagsProvider;
    }

    @Override
    public Observable<ImmutableMap<FeatureName, FeatureFlag>> get() {
        // Each get() returns whatever observeAll returns for that call. A null Observable throws
        // NullPointerException with the message below.
        return Preconditions.checkNotNull(
                FlagsModule.observeFeatureFlags(featureFlagsProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Observable<ImmutableMap<FeatureName, FeatureFlag>>> create(
            FlagsModule module, Provider<FeatureFlags> featureFlagsProvider) {
        return new FlagsModule_ProvidesFeatureFlagObservableFactory(module, featureFlagsProvider);
    }
}
