/*
 * Dagger factory that hands out the adapter through one shared enum constant.
 */
package com.landavik.driver.data.location;

import dagger.internal.Factory;

public enum LocationToCoordinateAdapter_Factory implements Factory<LocationToCoordinateAdapter> {
    INSTANCE;

    @Override
    public LocationToCoordinateAdapter get() {
        // Each get call builds a fresh adapter rather than reusing one.
        return new LocationToCoordinateAdapter();
    }

    public static Factory<LocationToCoordinateAdapter> create() {
        return INSTANCE;
    }
}
