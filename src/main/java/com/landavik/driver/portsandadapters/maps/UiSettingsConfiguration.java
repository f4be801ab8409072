/*
 * Prepares a map's UI settings by turning off zoom buttons, compass, rotate and tilt gestures, the
 * indoor level picker and the toolbar, and turning on the my-location button.
 */
package com.landavik.driver.portsandadapters.maps;

import com.google.android.gms.maps.UiSettings;

/**
 * Applies a fixed set of map UI settings.
 */
public class UiSettingsConfiguration {
    static void configure(UiSettings uiSettings) {
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setMyLocationButtonEnabled(true);
        uiSettings.setCompassEnabled(false);
        uiSettings.setRotateGesturesEnabled(false);
        uiSettings.setIndoorLevelPickerEnabled(false);
        uiSettings.setTiltGesturesEnabled(false);
        uiSettings.setMapToolbarEnabled(false);
    }
}
