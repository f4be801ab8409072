package com.landavik.driver.portsandadapters.maps;

import dagger.internal.Factory;

/**
 * Stateless singleton factory, yet get() still creates a new transformer on every call.
 */
public enum LatLngCoordinateTransformer_Factory implements Factory<LatLngCoordinateTransformer> {
    INSTANCE;

    @Override
    public LatLngCoordinateTransformer get() {
        return new LatLngCoordinateTransformer();
    }

    public static Factory<LatLngCoordinateTransformer> create() {
        return INSTANCE;
    }
}
