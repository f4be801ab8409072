package com.landavik.driver.portsandadapters.maps;

import dagger.internal.Factory;

/**
 * Stateless singleton factory. b() still builds a new view model on each call.
 */
public enum StreetViewViewModel_Factory implements Factory {
    INSTANCE;

    @Override
    public final Object b() {
        return new StreetViewViewModel();
    }

    public static Factory<StreetViewViewModel> create() {
        return StreetViewViewModel_Factory.INSTANCE;
    }
}
