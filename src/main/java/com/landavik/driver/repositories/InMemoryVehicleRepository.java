/*
 * Collects vehicles in memory and republishes the whole collection after every update; until the
 * first update, subscribers receive nothing.
 */
package com.landavik.driver.repositories;

import com.landavik.driver.entities.VehicleEntity;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import rx.Observable;
import rx.subjects.ReplaySubject;

public class InMemoryVehicleRepository implements VehicleRepository {

    private final Set<VehicleEntity> vehicles = new HashSet<>();
    private final ReplaySubject<Set<VehicleEntity>> vehiclesSubject = ReplaySubject.createWithSize(1);

    @Override
    public final Observable<Set<VehicleEntity>> observeVehicles() {
        return vehiclesSubject;
    }

    @Override
    public final void updateVehicles(List<VehicleEntity> newVehicles) {
        // Vehicles are only ever added, entries equal by equals collapse into one, and the same
        // set object is emitted each time rather than a copy.
        vehicles.addAll(newVehicles);
        vehiclesSubject.onNext(vehicles);
    }
}
