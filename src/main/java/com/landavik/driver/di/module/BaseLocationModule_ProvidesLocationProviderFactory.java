/*
 * Produces the LocationProvider binding: get() resolves its three providers in argument order,
 * first RxPermissions, then ReactiveLocationProviderWrapper, then LocationToCoordinateAdapter, and
 * passes them to BaseLocationModule.createLocationProvider, which returns a new
 * PlayLocationProvider. Because that method constructs with new, every get() yields a separate
 * PlayLocationProvider; only the dependencies may be shared, depending on their providers.
 */
package com.landavik.driver.di.module;

import com.landavik.driver.data.location.LocationToCoordinateAdapter;
import com.landavik.driver.data.location.ReactiveLocationProviderWrapper;
import com.landavik.driver.datasources.LocationProvider;
import com.tbruyelle.rxpermissions.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseLocationModule_ProvidesLocationProviderFactory implements Factory<LocationProvider> {
  private final BaseLocationModule module;

  private final Provider<RxPermissions> rxPermissionsProvider;

  private final Provider<ReactiveLocationProviderWrapper> reactiveLocationProviderWrapperProvider;

  private final Provider<LocationToCoordinateAdapter> locationToCoordinateAdapterProvider;

  private BaseLocationModule_ProvidesLocationProviderFactory(BaseLocationModule module,
      Provider<RxPermissions> rxPermissionsProvider,
      Provider<ReactiveLocationProviderWrapper> reactiveLocationProviderWrapperProvider,
      Provider<LocationToCoordinateAdapter> locationToCoordinateAdapterProvider) {
    // Each assert checks only when the JVM runs with assertions enabled; otherwise a null provider
    // is kept and fails with NullPointerException on the first get().
    assert module != null;
    this.module = module;
    assert rxPermissionsProvider != null;
    this.rxPermissionsProvider = rxPermissionsProvider;
    assert reactiveLocationProviderWrapperProvider != null;
    this.reactiveLocationProviderWrapperProvider = reactiveLocationProviderWrapperProvider;
    assert locationToCoordinateAdapterProvider != null;
    this.locationToCoordinateAdapterProvider = locationToCoordinateAdapterProvider;
  }

  @Override
  public LocationProvider get() {
    // This check cannot fail with the shown createLocationProvider, which returns a newly
    // constructed object.
    return Preconditions.checkNotNull(
        BaseLocationModule.createLocationProvider(rxPermissionsProvider.get(), reactiveLocationProviderWrapperProvider.get(), locationToCoordinateAdapterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point; with a private constructor, every instance is built here, taking providers
   * in the same order that get() resolves them.
   */
  public static Factory<LocationProvider> create(BaseLocationModule module, Provider<RxPermissions> rxPermissionsProvider, Provider<ReactiveLocationProviderWrapper> reactiveLocationProviderWrapperProvider, Provider<LocationToCoordinateAdapter> locationToCoordinateAdapterProvider) {
    return new BaseLocationModule_ProvidesLocationProviderFactory(module, rxPermissionsProvider, reactiveLocationProviderWrapperProvider, locationToCoordinateAdapterProvider);
  }
}
