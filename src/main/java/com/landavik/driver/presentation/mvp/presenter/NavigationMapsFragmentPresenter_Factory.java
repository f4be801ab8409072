/*
 * Dagger factory that builds a new NavigationMapsFragmentPresenter on each get(), taking each of
 * the four dependencies from its Provider at that moment. Because the constructor is private,
 * create is the only way to obtain a factory. The assertions reject null providers only when Java
 * assertions are enabled; otherwise a null provider fails later, inside get().
 */
package com.landavik.driver.presentation.mvp.presenter;

import com.landavik.driver.interactor.navigation.NavigationUseCases;
import com.landavik.driver.portsandadapters.SchedulersAdapter;
import com.landavik.driver.portsandadapters.maps.GoogleMapDelegatingMultiListener;
import com.landavik.driver.portsandadapters.maps.GoogleMapViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NavigationMapsFragmentPresenter_Factory implements Factory<NavigationMapsFragmentPresenter> {
    /**
     * The providers are stored rather than their values, so dependencies are resolved on each
     * get() call.
     */
    private final Provider<NavigationUseCases> useCasesProvider;
    private final Provider<GoogleMapViewModel> mapViewModelProvider;
    private final Provider<GoogleMapDelegatingMultiListener> listenerProvider;
    private final Provider<SchedulersAdapter> schedulersProvider;

    private NavigationMapsFragmentPresenter_Factory(Provider<NavigationUseCases> useCasesProvider,
                                            Provider<GoogleMapViewModel> mapViewModelProvider,
                                            Provider<GoogleMapDelegatingMultiListener> listenerProvider,
                                            Provider<SchedulersAdapter> schedulersProvider) {
        assert useCasesProvider != null;
        this.useCasesProvider = useCasesProvider;
        assert mapViewModelProvider != null;
        this.mapViewModelProvider = mapViewModelProvider;
        assert listenerProvider != null;
        this.listenerProvider = listenerProvider;
        assert schedulersProvider != null;
        this.schedulersProvider = schedulersProvider;
    }

    @Override
    public NavigationMapsFragmentPresenter get() {
        // The argument order must match the presenter constructor: use cases, map view model,
        // multi-listener, then schedulers.
        return new NavigationMapsFragmentPresenter(useCasesProvider.get(), mapViewModelProvider.get(), listenerProvider.get(), schedulersProvider.get());
    }

    public static Factory<NavigationMapsFragmentPresenter> create(Provider<NavigationUseCases> useCasesProvider,
                                                                  Provider<GoogleMapViewModel> mapViewModelProvider,
                                                                  Provider<GoogleMapDelegatingMultiListener> listenerProvider,
                                                                  Provider<SchedulersAdapter> schedulersProvider) {
        return new NavigationMapsFragmentPresenter_Factory(useCasesProvider, mapViewModelProvider, listenerProvider, schedulersProvider);
    }
}
