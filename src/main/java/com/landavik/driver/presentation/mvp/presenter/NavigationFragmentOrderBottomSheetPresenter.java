/*
 * Holds injected schedulers, a street view probe and a maps helper, plus public mutable fields for
 * an order's view, coordinate, label, phone number and street view base URL.
 */
package com.landavik.driver.presentation.mvp.presenter;

import com.landavik.driver.entities.Coordinate;
import com.landavik.driver.portsandadapters.SchedulersAdapter;
import com.landavik.driver.portsandadapters.maps.GoogleMapsHelper;
import com.landavik.driver.portsandadapters.maps.StreetViewProbe;
import com.landavik.driver.presentation.mvp.view.NavigationFragmentView;

public class NavigationFragmentOrderBottomSheetPresenter {

    final SchedulersAdapter schedulers;
    final StreetViewProbe streetViewProbe;
    final GoogleMapsHelper mapsHelper;

    /**
     * A plain field, not an Optional; the street view preview actions call it directly and throw
     * NullPointerException if it is still null.
     */
    public NavigationFragmentView view;
    public Coordinate coordinate;
    /**
     * The label starts empty, while coordinate and customerPhoneNr start null.
     */
    public String label = "";
    public String customerPhoneNr;
    public String streetViewBaseUrl;

    public NavigationFragmentOrderBottomSheetPresenter(SchedulersAdapter schedulers,
            StreetViewProbe streetViewProbe, GoogleMapsHelper mapsHelper) {
        this.schedulers = schedulers;
        this.streetViewProbe = streetViewProbe;
        this.mapsHelper = mapsHelper;
    }

}
