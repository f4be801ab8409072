/*
 * Adapts ZonesDataStore, which holds zones as a set, to a list-based interface. updateZones copies
 * the list into an ImmutableSet before saving, which drops duplicate zones, and observeZones turns
 * each emitted set into an ImmutableList.
 */
package com.landavik.driver.repositories;

import com.landavik.driver.datasources.zone.ZonesDataStore;
import com.landavik.driver.entities.ZoneEntity;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import java.util.List;
import java.util.Set;

import rx.Observable;
import rx.functions.Func1;

public class ZoneDataRepository implements ZoneRepository {

    private final ZonesDataStore dataStore;

    public ZoneDataRepository(ZonesDataStore dataStore) {
        this.dataStore = dataStore;
    }

    @Override
    public final Observable<List<ZoneEntity>> observeZones() {
        return dataStore.observeZones().map(new Func1<Set<ZoneEntity>, List<ZoneEntity>>() {
            @Override
            public List<ZoneEntity> call(Set<ZoneEntity> zoneEntities) {
                // The list follows the emitted set's iteration order.
                return ImmutableList.copyOf(zoneEntities);
            }
        });
    }

    @Override
    public final void updateZones(List<ZoneEntity> zones) {
        dataStore.saveZones(ImmutableSet.copyOf(zones));
    }
}
