package com.landavik.driver.portsandadapters.maps;

import dagger.internal.Factory;

/**
 * Stateless singleton factory. get() still builds a new view model on each call.
 */
public enum StreetViewViewModel_Factory implements Factory {
    INSTANCE;

    @Override
    public final Object get() {
        return new StreetViewViewModel();
    }

    public static Factory<StreetViewViewModel> create() {
        return StreetViewViewModel_Factory.INSTANCE;
    }
}
