/*
 * Forwards zone clicks from the map to the bound presenter's handleZoneClick, which stops
 * following the user, selects the clicked zone and clears the stored zone details.
 */
package com.landavik.driver.presentation.mvp.presenter;

import com.landavik.driver.domain.Zone;
import com.landavik.driver.portsandadapters.maps.ZoneClickListener;

public final class GoogleMapsFragmentPresenter$$Lambda$9 implements ZoneClickListener {
    private final GoogleMapsFragmentPresenter presenter;

    private GoogleMapsFragmentPresenter$$Lambda$9(GoogleMapsFragmentPresenter googleMapsFragmentPresenter) {
        this.presenter = googleMapsFragmentPresenter;
    }

    /**
     * Returns a fresh listener bound to the given presenter on each call.
     */
    public static ZoneClickListener create(GoogleMapsFragmentPresenter googleMapsFragmentPresenter) {
        return new GoogleMapsFragmentPresenter$$Lambda$9(googleMapsFragmentPresenter);
    }

    @Override
    public void onZoneClick(Zone zone) {
        this.presenter.handleZoneClick(zone);
    }
}
