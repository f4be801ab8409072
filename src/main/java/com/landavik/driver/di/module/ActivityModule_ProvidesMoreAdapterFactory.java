/*
 * Dagger factory that builds a MoreAdapter on each get(). It resolves three providers (the raw
 * feature-flag map stream, the position mapper and the schedulers adapter) and passes them to
 * ActivityModule.moreAdapter. Unlike the pager adapter factory, it takes the Observable itself as
 * a dependency instead of deriving it from a FeatureFlags object, so whatever binds that stream
 * decides what the adapter observes.
 */
package com.landavik.driver.di.module;

import com.landavik.driver.data.configuration.FeatureFlag;
import com.landavik.driver.data.configuration.FeatureName;
import com.landavik.driver.portsandadapters.SchedulersAdapter;
import com.landavik.driver.presentation.ui.customuicomponent.adapter.MoreAdapter;
import com.landavik.driver.presentation.ui.customuicomponent.adapter.PositionToFeatureMapper;
import com.google.common.collect.ImmutableMap;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Observable;

public final class ActivityModule_ProvidesMoreAdapterFactory implements Factory<MoreAdapter> {
  private final ActivityModule module;

  /**
   * Supplies the same stream type that UserGraph.featureFlagsObservable() exposes; the factory
   * calls get() on it once per adapter built.
   */
  private final Provider<Observable<ImmutableMap<FeatureName, FeatureFlag>>>
      observableProvider;

  private final Provider<PositionToFeatureMapper> positionToFeatureMapperProvider;

  private final Provider<SchedulersAdapter> schedulersAdapterProvider;

  private ActivityModule_ProvidesMoreAdapterFactory(
      ActivityModule module,
      Provider<Observable<ImmutableMap<FeatureName, FeatureFlag>>>
          observableProvider,
      Provider<PositionToFeatureMapper> positionToFeatureMapperProvider,
      Provider<SchedulersAdapter> schedulersAdapterProvider) {
    assert module != null;
    this.module = module;
    assert observableProvider != null;
    this.observableProvider = observableProvider;
    assert positionToFeatureMapperProvider != null;
    this.positionToFeatureMapperProvider = positionToFeatureMapperProvider;
    assert schedulersAdapterProvider != null;
    this.schedulersAdapterProvider = schedulersAdapterProvider;
  }

  @Override
  public final MoreAdapter get() {
    // Every call produces a new adapter, resolving providers in parameter order; a null from
    // moreAdapter raises NullPointerException with the message below.
    return Preconditions.checkNotNull(
        ActivityModule.moreAdapter(
            observableProvider.get(),
            positionToFeatureMapperProvider.get(),
            schedulersAdapterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MoreAdapter> create(
      ActivityModule module,
      Provider<Observable<ImmutableMap<FeatureName, FeatureFlag>>>
          observableProvider,
      Provider<PositionToFeatureMapper> positionToFeatureMapperProvider,
      Provider<SchedulersAdapter> schedulersAdapterProvider) {
    return new ActivityModule_ProvidesMoreAdapterFactory(
        module, observableProvider, positionToFeatureMapperProvider, schedulersAdapterProvider);
  }
}
