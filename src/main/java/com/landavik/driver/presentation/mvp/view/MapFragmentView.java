package com.landavik.driver.presentation.mvp.view;

import com.landavik.driver.domain.Zone;

/**
 * Zones are shown and hidden one Zone at a time; markers and map loading come in show/hide pairs.
 */
public interface MapFragmentView {

    void setZoomLevel(int zoomLevel);

    void showZone(Zone zone);

    void clearZones();

    void hideZone(Zone zone);

    void centerMap();

    void showMarkers();

    void hideMarkers();

    void updateLocation();

    void showMapLoading();

    void hideMapLoading();

    void showEmptyState();

    void showErrorState();

}
