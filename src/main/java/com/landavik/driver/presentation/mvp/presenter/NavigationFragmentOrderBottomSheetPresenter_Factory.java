/*
 * Dagger factory that builds a new NavigationFragmentOrderBottomSheetPresenter on every get call,
 * taking its schedulers, street view probe and maps helper from three providers.
 */
package com.landavik.driver.presentation.mvp.presenter;

import com.landavik.driver.portsandadapters.SchedulersAdapter;
import com.landavik.driver.portsandadapters.maps.GoogleMapsHelper;
import com.landavik.driver.portsandadapters.maps.StreetViewProbe;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NavigationFragmentOrderBottomSheetPresenter_Factory implements Factory {
    private final Provider<GoogleMapsHelper> mapsHelperProvider;
    private final Provider<SchedulersAdapter> schedulersProvider;
    private final Provider<StreetViewProbe> streetViewProbeProvider;

    /**
     * Parameter order matches the presenter constructor, schedulers, street view probe, then maps
     * helper, and differs from the field order above.
     */
    public static Factory<NavigationFragmentOrderBottomSheetPresenter> create(Provider<SchedulersAdapter> schedulersProvider, Provider<StreetViewProbe> streetViewProbeProvider, Provider<GoogleMapsHelper> mapsHelperProvider) {
        return new NavigationFragmentOrderBottomSheetPresenter_Factory(schedulersProvider, streetViewProbeProvider, mapsHelperProvider);
    }

    private NavigationFragmentOrderBottomSheetPresenter_Factory(Provider<SchedulersAdapter> schedulersProvider, Provider<StreetViewProbe> streetViewProbeProvider, Provider<GoogleMapsHelper> mapsHelperProvider) {
        // These checks are Java assertions, active only when assertions are enabled; otherwise a
        // null provider fails as a NullPointerException in get.
        assert schedulersProvider != null;
        this.schedulersProvider = schedulersProvider;
        assert streetViewProbeProvider != null;
        this.streetViewProbeProvider = streetViewProbeProvider;
        assert mapsHelperProvider != null;
        this.mapsHelperProvider = mapsHelperProvider;
    }

    @Override
    public final Object get() {
        // The providers are asked on every call and nothing is cached, so each presenter gets
        // whatever instances they supply at that moment.
        return new NavigationFragmentOrderBottomSheetPresenter(this.schedulersProvider.get(), this.streetViewProbeProvider.get(), this.mapsHelperProvider.get());
    }
}
