/*
 * Contract for saving a list of zones and observing the current zone list.
 */
package com.landavik.driver.repositories;

import com.landavik.driver.entities.ZoneEntity;

import java.util.List;

import rx.Observable;

public interface ZoneRepository {

    void updateZones(List<ZoneEntity> zones);

    Observable<List<ZoneEntity>> observeZones();
}
