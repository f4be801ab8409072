/*
 * Keeps the last saved zone set in memory and, for each saved set, filters and rewrites its zones
 * before emitting them as an immutable set.
 */
package com.landavik.driver.datasources.zone;

import com.landavik.driver.entities.Coordinate;
import com.landavik.driver.entities.ZoneEntity;
import com.google.common.collect.ImmutableSet;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import rx.Observable;
import rx.subjects.ReplaySubject;

public class InMemoryZonesDataStore implements ZonesDataStore {

    /**
     * Replays only the latest saved set, and nothing is seeded, so observers receive nothing until
     * saveZones is first called.
     */
    private final ReplaySubject<Set<ZoneEntity>> subject = ReplaySubject.createWithSize(1);

    @Override
    public final Observable<Set<ZoneEntity>> observeZones() {
        // Each saved set is expanded into single zones, processed, gathered by toList and turned
        // into an ImmutableSet, so one saved set yields one emitted set; the work is redone for
        // every subscriber and the stored set itself is left untouched.
        return subject.flatMap(savedZones ->
                Observable.from(savedZones)
                        // Skip zones of group 998 that have no coordinates
                        .filter(zone -> !zone.getCoordinates().isEmpty() || zone.getGroupId() != 998L)
                        .map(zone -> {
                            // Zones of group 304 drop the coordinate at index 16
                            if (zone.getGroupId() == 304L) {
                                // Working on a copy leaves the source zone's coordinates
                                // unmodified; for example 20 coordinates give a new zone with 19,
                                // while 16 or fewer are kept as they are.
                                final List<Coordinate> coordinates = new ArrayList<>(zone.getCoordinates());
                                if (coordinates.size() > 16) {
                                    coordinates.remove(16);
                                }
                                // The rebuilt zone keeps the id, group and name of the original.
                                zone = ZoneEntity.create(zone.getZoneId(), zone.getGroupId(), zone.getName(), coordinates);
                            }
                            return zone;
                        })
                        .toList()).map(zones -> ImmutableSet.copyOf(zones));
    }

    @Override
    public final void saveZones(final Set<ZoneEntity> zones) {
        subject.onNext(zones);
    }

}
