/*
 * Mutable state: an optional panorama, absent until set, and the point the panorama camera turns
 * toward.
 */
package com.landavik.driver.portsandadapters.maps;

import com.google.android.gms.maps.StreetViewPanorama;
import com.google.common.base.Optional;

public class StreetViewViewModel {
    public Optional<StreetViewPanorama> panorama = Optional.absent();
    public double latitude;
    public double longitude;

    public StreetViewViewModel() {
    }

}
