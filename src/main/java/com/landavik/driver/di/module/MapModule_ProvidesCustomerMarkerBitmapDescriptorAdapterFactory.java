/*
 * Exposes MapModule.createCustomerPinBitmapDescriptor() as a Dagger Factory: the component gets
 * one through create(module), then each get() forwards to the static method and rejects a null
 * result with a NullPointerException.
 */
package com.landavik.driver.di.module;

import com.landavik.driver.portsandadapters.BitmapDescriptorAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the customer marker adapter from MapModule.createCustomerPinBitmapDescriptor() on every
 * get(); this factory keeps no instance of its own.
 */
public final class MapModule_ProvidesCustomerMarkerBitmapDescriptorAdapterFactory implements Factory<BitmapDescriptorAdapter> {
  private final MapModule module;

  private MapModule_ProvidesCustomerMarkerBitmapDescriptorAdapterFactory(
      MapModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public BitmapDescriptorAdapter get() {  
    // Each call invokes the static method again, so whether callers share one adapter depends on
    // what that method returns.
    return Preconditions.checkNotNull(
        MapModule.createCustomerPinBitmapDescriptor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BitmapDescriptorAdapter> create(MapModule module) {
    return new MapModule_ProvidesCustomerMarkerBitmapDescriptorAdapterFactory(module);
  }
}
