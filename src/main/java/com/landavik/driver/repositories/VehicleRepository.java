/*
 * Contract taking vehicle updates as a list and publishing them to observers as a set.
 */
package com.landavik.driver.repositories;

import com.landavik.driver.entities.VehicleEntity;

import java.util.List;
import java.util.Set;

import rx.Observable;

public interface VehicleRepository {

    void updateVehicles(List<VehicleEntity> vehicles);

    Observable<Set<VehicleEntity>> observeVehicles();
}
