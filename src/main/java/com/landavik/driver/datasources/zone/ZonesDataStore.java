/*
 * Contract for a store that streams zone sets and accepts new sets through saveZones.
 */
package com.landavik.driver.datasources.zone;

import com.landavik.driver.entities.ZoneEntity;

import java.util.Set;

import rx.Observable;

public interface ZonesDataStore {

    Observable<Set<ZoneEntity>> observeZones();

    void saveZones(Set<ZoneEntity> zones);

}
