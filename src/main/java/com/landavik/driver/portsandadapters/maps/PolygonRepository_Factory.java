/*
 * Enum singleton factory whose get() returns a new, empty repository on every call.
 */
package com.landavik.driver.portsandadapters.maps;

import dagger.internal.Factory;

public enum PolygonRepository_Factory implements Factory<PolygonRepository> {
    INSTANCE;

    @Override
    public PolygonRepository get() {
        return new PolygonRepository();
    }

    public static Factory<PolygonRepository> create() {
        return PolygonRepository_Factory.INSTANCE;
    }


}
