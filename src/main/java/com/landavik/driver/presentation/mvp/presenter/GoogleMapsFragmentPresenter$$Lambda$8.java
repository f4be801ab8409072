/*
 * Bridges map visible-region changes to vehicle loading. Each change of the visible area makes the
 * bound presenter start a vehicle request for that region.
 */
package com.landavik.driver.presentation.mvp.presenter;

import com.landavik.driver.entities.Coordinate;
import com.landavik.driver.portsandadapters.maps.VisibleRegionListener;

/**
 * VisibleRegionListener that passes the center and the two corner coordinates, in the same
 * order, to loadVehicles.
 */
public final class GoogleMapsFragmentPresenter$$Lambda$8 implements VisibleRegionListener {
    private final GoogleMapsFragmentPresenter presenter;

    private GoogleMapsFragmentPresenter$$Lambda$8(GoogleMapsFragmentPresenter googleMapsFragmentPresenter) {
        this.presenter = googleMapsFragmentPresenter;
    }

    /**
     * A new listener is created on every call, so two listeners made for the same presenter are
     * distinct objects.
     */
    public static VisibleRegionListener create(GoogleMapsFragmentPresenter googleMapsFragmentPresenter) {
        return new GoogleMapsFragmentPresenter$$Lambda$8(googleMapsFragmentPresenter);
    }

    @Override
    public void onVisibleRegionChanged(Coordinate center, Coordinate southWest, Coordinate northEast) {
        this.presenter.loadVehicles(center, southWest, northEast);
    }
}
