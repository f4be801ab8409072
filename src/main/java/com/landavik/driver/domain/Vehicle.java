/*
 * Abstract vehicle value built by createVehicle, which forwards the id, properties and position
 * unchanged.
 */
package com.landavik.driver.domain;

import com.landavik.driver.entities.Coordinate;
import com.landavik.driver.entities.VehicleProperties;

public abstract class Vehicle {
  public static Vehicle createVehicle(String vehicleId,
                                      VehicleProperties vehicleProperties,
                                      Coordinate vehiclePosition) {
    // Any null argument makes the constructor throw NullPointerException; no defaults are filled
    // in.
    return new AutoValue_Vehicle(vehicleId, vehicleProperties, vehiclePosition);
  }

  public abstract String getVehicleId();
  public abstract VehicleProperties getVehicleProperties();
  public abstract Coordinate getVehiclePosition();
}
