/*
 * Dagger Factory for ReactiveLocationProviderWrapper. Each get() asks two providers, the location
 * provider first and then the location request, since Java evaluates arguments left to right, and
 * hands both to RealLocationModule.createReactiveLocationProviderWrapper(), which wraps them in a
 * new ReactiveLocationProviderWrapperImpl. Nothing is cached, so every call yields a distinct
 * wrapper; a null result raises NullPointerException.
 */
package com.landavik.driver.di.module;

import com.landavik.driver.data.location.ReactiveLocationProviderWrapper;
import com.google.android.gms.location.LocationRequest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.charmas.android.reactivelocation.ReactiveLocationProvider;

public final class RealLocationModule_ProvidesReactiveLocationProviderWrapperFactory implements Factory<ReactiveLocationProviderWrapper> {
  private final RealLocationModule module;
  /**
   * Supplies the ReactiveLocationProvider passed as the wrapper's first constructor argument.
   */
  private final Provider<ReactiveLocationProvider> locationProviderProvider;
  /**
   * Supplies the LocationRequest passed as the wrapper's second argument; it is fetched again on
   * each get().
   */
  private final Provider<LocationRequest> locationRequestProvider;

  private RealLocationModule_ProvidesReactiveLocationProviderWrapperFactory(
      RealLocationModule module,
      Provider<ReactiveLocationProvider> locationProviderProvider,
      Provider<LocationRequest> locationRequestProvider) {
    assert module != null;
    this.module = module;
    assert locationProviderProvider != null;
    this.locationProviderProvider = locationProviderProvider;
    assert locationRequestProvider != null;
    this.locationRequestProvider = locationRequestProvider;
  }

  @Override
  public ReactiveLocationProviderWrapper get() {  
    return Preconditions.checkNotNull(
        RealLocationModule.createReactiveLocationProviderWrapper(locationProviderProvider.get(), locationRequestProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ReactiveLocationProviderWrapper> create(RealLocationModule module, Provider<ReactiveLocationProvider> locationProviderProvider, Provider<LocationRequest> locationRequestProvider) {
    return new RealLocationModule_ProvidesReactiveLocationProviderWrapperFactory(module, locationProviderProvider, locationRequestProvider);
  }
}
