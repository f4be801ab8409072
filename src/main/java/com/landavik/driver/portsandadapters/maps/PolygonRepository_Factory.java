package com.landavik.driver.portsandadapters.maps;

import dagger.internal.Factory;

public enum PolygonRepository_Factory implements Factory {
    INSTANCE;

    @Override
    public final Object get() {
        return new PolygonRepository();
    }

    public static Factory<PolygonRepository> create() {
        return PolygonRepository_Factory.INSTANCE;
    }


}
