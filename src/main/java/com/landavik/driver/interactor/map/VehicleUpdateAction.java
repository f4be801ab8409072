/*
 * Passes each received vehicle list to the repository's updateVehicles; the raw cast means a
 * non-List argument fails with ClassCastException.
 */
package com.landavik.driver.interactor.map;

import com.landavik.driver.repositories.VehicleRepository;

import java.util.List;

import rx.functions.Action1;

public final class VehicleUpdateAction implements Action1 {
    @Override
    public final void call(Object vehicles) {
        vehicleRepository.updateVehicles((List) vehicles);
    }

    private VehicleUpdateAction(VehicleRepository vehicleRepository) {
        this.vehicleRepository = vehicleRepository;
    }

    public static Action1 create(VehicleRepository vehicleRepository) {
        return new VehicleUpdateAction(vehicleRepository);
    }

    private final VehicleRepository vehicleRepository;
}
