/*
 * Adapts a presenter to MyLocationClickListener. Each click on the my-location control goes to the
 * presenter's onMyLocationClick, and its boolean result goes back to the caller unchanged.
 */
package com.landavik.driver.presentation.mvp.presenter;

import com.landavik.driver.portsandadapters.maps.MyLocationClickListener;

public final class GoogleMapsFragmentPresenter$$Lambda$10 implements MyLocationClickListener {
    private final GoogleMapsFragmentPresenter presenter;

    private GoogleMapsFragmentPresenter$$Lambda$10(GoogleMapsFragmentPresenter googleMapsFragmentPresenter) {
        this.presenter = googleMapsFragmentPresenter;
    }

    /**
     * Each call builds a new listener bound to the given presenter; no instance is cached.
     */
    public static MyLocationClickListener create(GoogleMapsFragmentPresenter googleMapsFragmentPresenter) {
        return new GoogleMapsFragmentPresenter$$Lambda$10(googleMapsFragmentPresenter);
    }

    @Override
    public boolean onMyLocationClicked() {
        return this.presenter.onMyLocationClick();
    }
}
