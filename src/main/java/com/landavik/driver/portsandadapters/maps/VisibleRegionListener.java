package com.landavik.driver.portsandadapters.maps;

import com.landavik.driver.entities.Coordinate;

public interface VisibleRegionListener {
    /**
     * Receives two opposite corners of the visible map area and its center point.
     */
    void onVisibleRegionChanged(Coordinate northEast, Coordinate southWest, Coordinate visibleRegionCenter);
}
