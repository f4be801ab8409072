package com.landavik.driver.portsandadapters.maps;

/**
 * Immutable pair of a label and an integer zoom level.
 */
public class GoogleMapsHelper {
    public final String label;
    public final int zoomLevel;

    public GoogleMapsHelper(String label, int zoomLevel) {
        this.label = label;
        this.zoomLevel = zoomLevel;
    }
}
