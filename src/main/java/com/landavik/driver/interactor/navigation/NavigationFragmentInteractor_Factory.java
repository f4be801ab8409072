/*
 * Dagger Factory that builds a NavigationFragmentInteractor from five injected Providers. Each
 * get() pulls a value from every provider and constructs a new interactor, so every call also
 * dispatches another OrderChangeEvent from the interactor's constructor. Whether the dependencies
 * themselves are shared depends on what the providers return.
 */
package com.landavik.driver.interactor.navigation;

import com.landavik.driver.datasources.LocationProvider;
import com.landavik.driver.events.OurEventBus;
import com.landavik.driver.portsandadapters.datamappers.OrderEntityDataMapper;
import com.landavik.driver.repositories.OrderRepository;
import com.landavik.driver.repositories.RouteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NavigationFragmentInteractor_Factory implements Factory<NavigationFragmentInteractor> {

    @Override
    public NavigationFragmentInteractor get() {
        // The provider values must follow the constructor's parameter order: route repository,
        // order repository, location provider, data mapper, event bus.
        return new NavigationFragmentInteractor(routeRepositoryProvider.get(), orderRepositoryProvider.get(), locationProviderProvider.get(), orderEntityDataMapperProvider.get(), eventBusProvider.get());
    }

    private NavigationFragmentInteractor_Factory(final Provider<RouteRepository> routeRepositoryProvider, final Provider<OrderRepository> orderRepositoryProvider, final Provider<LocationProvider> locationProviderProvider, final Provider<OrderEntityDataMapper> orderEntityDataMapperProvider, final Provider<OurEventBus> eventBusProvider) {
        // These checks run only when Java assertions are enabled. Otherwise a null provider is
        // stored and fails later in get() with NullPointerException.
        assert routeRepositoryProvider != null;
        this.routeRepositoryProvider = routeRepositoryProvider;
        assert orderRepositoryProvider != null;
        this.orderRepositoryProvider = orderRepositoryProvider;
        assert locationProviderProvider != null;
        this.locationProviderProvider = locationProviderProvider;
        assert orderEntityDataMapperProvider != null;
        this.orderEntityDataMapperProvider = orderEntityDataMapperProvider;
        assert eventBusProvider != null;
        this.eventBusProvider = eventBusProvider;
    }

    private final Provider<RouteRepository> routeRepositoryProvider;

    private final Provider<OrderRepository> orderRepositoryProvider;

    private final Provider<LocationProvider> locationProviderProvider;

    private final Provider<OrderEntityDataMapper> orderEntityDataMapperProvider;

    private final Provider<OurEventBus> eventBusProvider;

    /**
     * Static entry point; the constructor is private, so instances are obtained only through this
     * method.
     */
    public static Factory<NavigationFragmentInteractor> create(final Provider<RouteRepository> routeRepositoryProvider, final Provider<OrderRepository> orderRepositoryProvider, final Provider<LocationProvider> locationProviderProvider, final Provider<OrderEntityDataMapper> orderEntityDataMapperProvider, final Provider<OurEventBus> eventBusProvider) {
        return new NavigationFragmentInteractor_Factory(routeRepositoryProvider, orderRepositoryProvider, locationProviderProvider, orderEntityDataMapperProvider, eventBusProvider);
    }

}
