/*
 * Supplies a BitmapDescriptorAdapter on each get() through the static
 * MapModule.createAddressMarkerBitmapDescriptor, which wraps the pin drawable.
 */
package com.landavik.driver.di.module;

import com.landavik.driver.portsandadapters.BitmapDescriptorAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapModule_ProvidesAddressMarkerBitmapDescriptorAdapterFactory implements Factory<BitmapDescriptorAdapter> {
    private final MapModule module;

    private MapModule_ProvidesAddressMarkerBitmapDescriptorAdapterFactory(MapModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public BitmapDescriptorAdapter get() {
        // Takes no inputs and caches nothing, so every call returns a new adapter; the stored
        // module is never read.
        return Preconditions.checkNotNull(
                MapModule.createAddressMarkerBitmapDescriptor(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<BitmapDescriptorAdapter> create(MapModule module) {
        return new MapModule_ProvidesAddressMarkerBitmapDescriptorAdapterFactory(module);
    }
}
