/*
 * Listens for street view panorama changes. For each reported location it builds a camera action
 * aimed at the model's target and passes it, with the model's optional panorama, to
 * OptionalHelpers.ifPresent.
 */
package com.landavik.driver.portsandadapters.maps;

import com.landavik.driver.functional.OptionalHelpers;
import com.google.android.gms.maps.StreetViewPanorama;
import com.google.android.gms.maps.model.StreetViewPanoramaLocation;

public final class StreetViewViewModelPanoramaListener implements StreetViewPanorama.OnStreetViewPanoramaChangeListener {
    private final StreetViewViewModel model;

    @Override
    public final void onStreetViewPanoramaChange(StreetViewPanoramaLocation location) {
        // A point without street view imagery reports a null location; there is nothing to face.
        if (location == null) {
            return;
        }
        // The panorama is read from the model on every change, so a panorama set after this
        // listener was created is still used.
        OptionalHelpers.ifPresent(this.model.panorama, StreetViewViewModelCameraAction.create(this.model, location));
    }

    private StreetViewViewModelPanoramaListener(StreetViewViewModel streetViewViewModel) {
        this.model = streetViewViewModel;
    }

    public static StreetViewPanorama.OnStreetViewPanoramaChangeListener create(StreetViewViewModel streetViewViewModel) {
        return new StreetViewViewModelPanoramaListener(streetViewViewModel);
    }
}
