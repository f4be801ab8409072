/*
 * addMarker places a labelled marker at a position and returns it; showManyVehiclesWarning toggles
 * a warning.
 */
package com.landavik.driver.presentation.mvp.view;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

public interface GoogleMapsFragmentView {

    Marker addMarker(LatLng position, String info);

    void showManyVehiclesWarning(boolean shown);

}
