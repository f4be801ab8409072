/*
 * Dagger factory that creates a new StreetViewActivityPresenter on each get(), using the view
 * model its provider returns at that call. Because the constructor is private, create is the only
 * way to obtain a factory. The null check on the provider runs only when assertions are enabled.
 */
package com.landavik.driver.presentation.mvp.presenter;

import com.landavik.driver.portsandadapters.maps.StreetViewViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StreetViewActivityPresenter_Factory implements Factory<StreetViewActivityPresenter> {
    private final Provider<StreetViewViewModel> viewModelProvider;

    private StreetViewActivityPresenter_Factory(Provider<StreetViewViewModel> viewModelProvider) {
        assert viewModelProvider != null;
        this.viewModelProvider = viewModelProvider;
    }

    @Override
    public StreetViewActivityPresenter get() {
        return new StreetViewActivityPresenter(viewModelProvider.get());
    }

    public static Factory<StreetViewActivityPresenter> create(Provider<StreetViewViewModel> viewModelProvider) {
        return new StreetViewActivityPresenter_Factory(viewModelProvider);
    }
}
