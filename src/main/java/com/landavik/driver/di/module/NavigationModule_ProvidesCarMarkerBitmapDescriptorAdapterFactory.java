/*
 * Dagger Factory for the car marker: every get() calls NavigationModule.createCarMarkerAdapter()
 * and so returns a fresh BitmapDescriptorAdapter for R.drawable.pin; no instance is cached here,
 * so any sharing must be arranged by whoever holds this factory.
 */
package com.landavik.driver.di.module;

import com.landavik.driver.portsandadapters.BitmapDescriptorAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NavigationModule_ProvidesCarMarkerBitmapDescriptorAdapterFactory implements Factory<BitmapDescriptorAdapter> {
  private final NavigationModule module;

  private NavigationModule_ProvidesCarMarkerBitmapDescriptorAdapterFactory(
      NavigationModule module) {
    // Assertion only; inactive unless assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public BitmapDescriptorAdapter get() {  
    return Preconditions.checkNotNull(
        NavigationModule.createCarMarkerAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BitmapDescriptorAdapter> create(NavigationModule module) {
    return new NavigationModule_ProvidesCarMarkerBitmapDescriptorAdapterFactory(module);
  }
}
