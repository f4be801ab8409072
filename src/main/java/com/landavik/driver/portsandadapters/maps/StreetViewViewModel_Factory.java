package com.landavik.driver.portsandadapters.maps;

import dagger.internal.Factory;

/**
 * Stateless singleton factory. get() still builds a new view model on each call.
 */
public enum StreetViewViewModel_Factory implements Factory<StreetViewViewModel> {
    INSTANCE;

    @Override
    public StreetViewViewModel get() {
        return new StreetViewViewModel();
    }

    public static Factory<StreetViewViewModel> create() {
        return StreetViewViewModel_Factory.INSTANCE;
    }
}
