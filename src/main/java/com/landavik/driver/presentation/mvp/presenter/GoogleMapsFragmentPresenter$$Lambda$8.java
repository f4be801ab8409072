package com.landavik.driver.presentation.mvp.presenter;

import com.landavik.driver.entities.Coordinate;
import com.landavik.driver.portsandadapters.maps.VisibleRegionListener;

/**
 * VisibleRegionListener that passes the three corner coordinates, in the same order, to
 * loadVehicles.
 */
public final class GoogleMapsFragmentPresenter$$Lambda$8 implements VisibleRegionListener {
    private final GoogleMapsFragmentPresenter arg$1;

    private GoogleMapsFragmentPresenter$$Lambda$8(GoogleMapsFragmentPresenter googleMapsFragmentPresenter) {
        this.arg$1 = googleMapsFragmentPresenter;
    }

    public static VisibleRegionListener create(GoogleMapsFragmentPresenter googleMapsFragmentPresenter) {
        return new GoogleMapsFragmentPresenter$$Lambda$8(googleMapsFragmentPresenter);
    }

    @Override
    public void onVisibleRegionChanged(Coordinate coordinate, Coordinate coordinate2, Coordinate coordinate3) {
        this.arg$1.loadVehicles(coordinate, coordinate2, coordinate3);
    }
}
