package com.landavik.driver.portsandadapters.datamappers;

import com.landavik.driver.domain.Vehicle;
import com.landavik.driver.entities.VehicleEntity;

/**
 * Class to translate between API entities and business domain objects
 */
public class VehicleEntityDataMapper {

    public VehicleEntityDataMapper() {
    }

    /**
     * Translate API entity to business domain object
     */
    public static Vehicle toVehicle(VehicleEntity entity) {
        // Unlike the order and ratings mappers, this has no null check, so a null entity fails
        // with NullPointerException at its first getter.
        return Vehicle.createVehicle(
                entity.getVehicleId(),
                entity.getProperties(),
                entity.getCoordinate()
        );
    }

    /**
     * Translate business domain object to API entity
     */
    public static VehicleEntity toVehicleEntity(Vehicle vehicle) {
        // A null vehicle fails the same way at its first getter.
        return VehicleEntity.create(
                vehicle.getVehicleId(),
                vehicle.getVehicleProperties(),
                vehicle.getVehiclePosition()
        );
    }
}
