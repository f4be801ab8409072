/*
 * Dagger factory for the activity's pager adapter. It keeps one provider per argument of
 * ActivityModule.customPagerAdapter and, on each get(), pulls a value from each provider in
 * parameter order and hands them to that static method. Nothing is cached, so every get() builds a
 * new CustomPagerAdapter and re-resolves all five dependencies, including the fragment manager
 * taken from the activity. The private constructor leaves create() as the only entry point.
 */
package com.landavik.driver.di.module;

import android.support.v4.app.FragmentManager;

import com.landavik.driver.data.configuration.FeatureFlags;
import com.landavik.driver.portsandadapters.SchedulersAdapter;
import com.landavik.driver.presentation.ui.customuicomponent.adapter.CustomPagerAdapter;
import com.landavik.driver.presentation.ui.customuicomponent.adapter.FeatureNameToFragmentMapper;
import com.landavik.driver.presentation.ui.customuicomponent.adapter.PositionToFeatureMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvidesCustomPagerAdapterFactory
    implements Factory<CustomPagerAdapter> {
  private final ActivityModule module;

  private final Provider<FragmentManager> fragmentManagerProvider;

  private final Provider<FeatureFlags> featureFlagsProvider;

  private final Provider<PositionToFeatureMapper> positionToFeatureMapperProvider;

  private final Provider<SchedulersAdapter> schedulersAdapterProvider;

  private final Provider<FeatureNameToFragmentMapper> fragmentMapperProvider;

  private ActivityModule_ProvidesCustomPagerAdapterFactory(
      ActivityModule module,
      Provider<FragmentManager> fragmentManagerProvider,
      Provider<FeatureFlags> featureFlagsProvider,
      Provider<PositionToFeatureMapper> positionToFeatureMapperProvider,
      Provider<SchedulersAdapter> schedulersAdapterProvider,
      Provider<FeatureNameToFragmentMapper> fragmentMapperProvider) {
    // Each assert guards one argument, but only when assertions are enabled; otherwise a null
    // provider fails later with NullPointerException at get().
    assert module != null;
    this.module = module;
    assert fragmentManagerProvider != null;
    this.fragmentManagerProvider = fragmentManagerProvider;
    assert featureFlagsProvider != null;
    this.featureFlagsProvider = featureFlagsProvider;
    assert positionToFeatureMapperProvider != null;
    this.positionToFeatureMapperProvider = positionToFeatureMapperProvider;
    assert schedulersAdapterProvider != null;
    this.schedulersAdapterProvider = schedulersAdapterProvider;
    assert fragmentMapperProvider != null;
    this.fragmentMapperProvider = fragmentMapperProvider;
  }

  @Override
  public final CustomPagerAdapter get() {
    // Providers are resolved left to right, so one that throws stops the later ones from running;
    // a null adapter returned by the module trips this check.
    return Preconditions.checkNotNull(
        ActivityModule.customPagerAdapter(
            fragmentManagerProvider.get(),
            featureFlagsProvider.get(),
            positionToFeatureMapperProvider.get(),
            schedulersAdapterProvider.get(),
            fragmentMapperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Callers pass in providers rather than instances, so the FeatureFlags lookup and the other
   * lookups happen on each get() rather than at creation.
   */
  public static Factory<CustomPagerAdapter> create(
      ActivityModule module,
      Provider<FragmentManager> fragmentManagerProvider,
      Provider<FeatureFlags> featureFlagsProvider,
      Provider<PositionToFeatureMapper> positionToFeatureMapperProvider,
      Provider<SchedulersAdapter> schedulersAdapterProvider,
      Provider<FeatureNameToFragmentMapper> fragmentMapperProvider) {
    return new ActivityModule_ProvidesCustomPagerAdapterFactory(
        module,
        fragmentManagerProvider,
        featureFlagsProvider,
        positionToFeatureMapperProvider,
        schedulersAdapterProvider,
        fragmentMapperProvider);
  }
}
