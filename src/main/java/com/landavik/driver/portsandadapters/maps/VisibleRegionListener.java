package com.landavik.driver.portsandadapters.maps;

import com.landavik.driver.entities.Coordinate;

public interface VisibleRegionListener {
    /**
     * Receives the center point of the visible map area and its southwest and northeast corners.
     */
    void onVisibleRegionChanged(Coordinate visibleRegionCenter, Coordinate southWest, Coordinate northEast);
}
