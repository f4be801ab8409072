package com.landavik.driver.portsandadapters.maps;

import dagger.internal.Factory;

/**
 * Stateless singleton factory, yet b() still creates a new transformer on every call.
 */
public enum LatLngCoordinateTransformer_Factory implements Factory {
    INSTANCE;

    @Override
    public final Object b() {
        return new LatLngCoordinateTransformer();
    }

    public static Factory<LatLngCoordinateTransformer> create() {
        return INSTANCE;
    }
}
