package com.landavik.driver.presentation.mvp.view;

import com.landavik.driver.domain.Zone;

/**
 * The map tab's zone sheet: the active or selected zone, its queue number, vehicle total and
 * details.
 */
public interface MapFragmentView {

    void showQueueNumber(int queueNumber);

    void showActiveZone(Zone zone);

    void showTotalVehicles();

    void showSelectedZone(Zone zone);

    void hideBottomSheet();

    void hideCloseZoneButton();

    void showZoneDetails();

    void hideZoneDetails();

    void hideQueueNumber();

    void clearTotalVehicles();

    void showBottomSheet();

    void showCloseZoneButton();

}
