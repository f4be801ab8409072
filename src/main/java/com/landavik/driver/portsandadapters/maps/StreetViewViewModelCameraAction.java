/*
 * Turns a street view panorama so it faces the model's target point, as seen from the location
 * captured when the action was created.
 */
package com.landavik.driver.portsandadapters.maps;

import com.google.android.gms.maps.StreetViewPanorama;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.StreetViewPanoramaCamera;
import com.google.android.gms.maps.model.StreetViewPanoramaLocation;
import com.google.maps.android.SphericalUtil;

import rx.functions.Action1;

final class StreetViewViewModelCameraAction implements Action1<StreetViewPanorama> {
    private final StreetViewViewModel model;
    private final StreetViewPanoramaLocation location;

    @Override
    public final void call(StreetViewPanorama streetViewPanorama) {
        // computeHeading gives degrees clockwise from north, in the range -180 to 180. A target
        // due east of the position yields 90, and due west yields -90. The model's coordinates are
        // read when call() runs, not at creation.
        double bearing = SphericalUtil.computeHeading(location.position, new LatLng(model.latitude, model.longitude));
        // Only the bearing is set. Zoom and tilt keep the builder's defaults.
        StreetViewPanoramaCamera camera = new StreetViewPanoramaCamera.Builder().bearing((float) bearing).build();
        // The turn is animated over 1000 ms.
        streetViewPanorama.animateTo(camera, 1000L);
    }

    private StreetViewViewModelCameraAction(StreetViewViewModel model, StreetViewPanoramaLocation location) {
        this.model = model;
        this.location = location;
    }

    public static Action1<StreetViewPanorama> create(StreetViewViewModel model, StreetViewPanoramaLocation location) {
        return new StreetViewViewModelCameraAction(model, location);
    }
}
