/*
 * Bridges a static MapModule method to Dagger's Factory contract: create() is the only way to
 * build an instance, and get() delegates to MapModule.createPinBitmapDescriptor(), turning a null
 * result into a NullPointerException that carries the given message.
 */
package com.landavik.driver.di.module;

import com.landavik.driver.portsandadapters.BitmapDescriptorAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the car marker adapter from MapModule.createPinBitmapDescriptor() on every get(); this
 * factory keeps no instance of its own.
 */
public final class MapModule_ProvidesCarMarkerBitmapDescriptorAdapterFactory implements Factory<BitmapDescriptorAdapter> {
  private final MapModule module;

  private MapModule_ProvidesCarMarkerBitmapDescriptorAdapterFactory(
      MapModule module) {
    // This check runs only when Java assertions are enabled; without them a null module is
    // accepted silently.
    assert module != null;
    this.module = module;
  }

  @Override
  public BitmapDescriptorAdapter get() {  
    return Preconditions.checkNotNull(
        MapModule.createPinBitmapDescriptor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BitmapDescriptorAdapter> create(MapModule module) {
    return new MapModule_ProvidesCarMarkerBitmapDescriptorAdapterFactory(module);
  }
}
