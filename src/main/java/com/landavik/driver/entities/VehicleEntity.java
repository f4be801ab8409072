/*
 * Immutable AutoValue type that ties a vehicle id to its properties and a coordinate. Its equals
 * and hashCode are computed over all three values.
 */
package com.landavik.driver.entities;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class VehicleEntity {
    public static VehicleEntity create(String vehicleId, VehicleProperties properties, Coordinate coordinate) {
        return new AutoValue_VehicleEntity(vehicleId, properties, coordinate);
    }

    public abstract String getVehicleId();
    public abstract VehicleProperties getProperties();
    public abstract Coordinate getCoordinate();
}
