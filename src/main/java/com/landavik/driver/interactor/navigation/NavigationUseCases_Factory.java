/*
 * Dagger Factory that builds a new NavigationUseCases on each get(), pulling a value from each of
 * its four Providers at that moment. Each instance owns its own subject and timer subscription, so
 * instances built by separate get() calls do not share customer-position state.
 */
package com.landavik.driver.interactor.navigation;

import com.landavik.driver.data.configuration.FeatureFlags;
import com.landavik.driver.datasources.LocationProvider;
import com.landavik.driver.events.OurEventBus;
import com.landavik.driver.portsandadapters.SchedulersAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NavigationUseCases_Factory implements Factory<NavigationUseCases> {

    @Override
    public NavigationUseCases get() {
        // The arguments follow the constructor order: location provider, schedulers, feature
        // flags, event bus.
        return new NavigationUseCases(locationProviderProvider.get(), schedulersProvider.get(), featureFlagsProvider.get(), eventBusProvider.get());
    }

    private NavigationUseCases_Factory(final Provider<LocationProvider> locationProviderProvider, final Provider<SchedulersAdapter> schedulersProvider, final Provider<FeatureFlags> featureFlagsProvider, final Provider<OurEventBus> eventBusProvider) {
        // Assertions run only with -ea; otherwise a null provider surfaces as a
        // NullPointerException in get().
        assert locationProviderProvider != null;
        this.locationProviderProvider = locationProviderProvider;
        assert schedulersProvider != null;
        this.schedulersProvider = schedulersProvider;
        assert featureFlagsProvider != null;
        this.featureFlagsProvider = featureFlagsProvider;
        assert eventBusProvider != null;
        this.eventBusProvider = eventBusProvider;
    }

    private final Provider<LocationProvider> locationProviderProvider;

    private final Provider<SchedulersAdapter> schedulersProvider;

    private final Provider<FeatureFlags> featureFlagsProvider;

    private final Provider<OurEventBus> eventBusProvider;

    public static Factory<NavigationUseCases> create(final Provider<LocationProvider> locationProviderProvider, final Provider<SchedulersAdapter> schedulersProvider, final Provider<FeatureFlags> featureFlagsProvider, final Provider<OurEventBus> eventBusProvider) {
        return new NavigationUseCases_Factory(locationProviderProvider, schedulersProvider, featureFlagsProvider, eventBusProvider);
    }

}
