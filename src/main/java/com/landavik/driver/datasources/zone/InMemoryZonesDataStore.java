package com.landavik.driver.datasources.zone;

import com.landavik.driver.entities.ZoneEntity;
import com.google.common.collect.ImmutableSet;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import rx.Observable;
import rx.subjects.ReplaySubject;

public class InMemoryZonesDataStore implements ZonesDataStore {

    /**
     * Holds only the latest saved set. Until saveZones is first called, observers receive nothing.
     */
    private final ReplaySubject<Set<ZoneEntity>> subject = ReplaySubject.createWithSize(1);

    @Override
    public final Observable<Set<ZoneEntity>> observeZones() {
        // Each saved set is filtered and adjusted zone by zone, then emitted as an immutable set.
        // The stored set itself stays as it was saved.
        return subject.flatMap(ze ->
                Observable.from(ze)
                        // Skip zones of group 998 that have no coordinates
                        .filter(zone -> !zone.getCoordinates().isEmpty() || zone.getGroupId() != 998L)
                        .map(z -> {
                            // Zones of group 304 drop the coordinate at index 16
                            if (z.getGroupId() == 304L) {
                                // Works on a copy so the entity's own coordinate list is left
                                // untouched.
                                final List coordinates = new ArrayList<>(z.getCoordinates());
                                // Lists of 16 or fewer coordinates keep all their points.
                                if (coordinates.size() > 16) {
                                    coordinates.remove(16);
                                }
                                // Builds a new entity rather than altering the old one.
                                z = ZoneEntity.create(z.getZoneId(), z.getGroupId(), z.getName(), coordinates);
                            }
                            return z;
                        })
                        .toList()).map(zones -> ImmutableSet.copyOf(zones));
    }

    @Override
    public final void saveZones(final Set<ZoneEntity> value) {
        subject.onNext(value);
    }

}
