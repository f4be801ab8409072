/*
 * Immutable value pairing a vehicle id with its properties and its current position. The
 * constructor refuses null for all three, and equals and hashCode then use each field's own
 * methods over the same three fields, in the same order.
 */
package com.landavik.driver.domain;

import com.landavik.driver.entities.Coordinate;
import com.landavik.driver.entities.VehicleProperties;

final class AutoValue_Vehicle extends Vehicle {

  private final String vehicleId;
  private final VehicleProperties vehicleProperties;
  private final Coordinate vehiclePosition;

  /**
   * Checks run in parameter order, so a null id is reported before a null properties or position
   * argument.
   */
  AutoValue_Vehicle(
      String vehicleId,
      VehicleProperties vehicleProperties,
      Coordinate vehiclePosition) {
    if (vehicleId == null) {
      throw new NullPointerException("Null vehicleId");
    }
    this.vehicleId = vehicleId;
    if (vehicleProperties == null) {
      throw new NullPointerException("Null vehicleProperties");
    }
    this.vehicleProperties = vehicleProperties;
    if (vehiclePosition == null) {
      throw new NullPointerException("Null vehiclePosition");
    }
    this.vehiclePosition = vehiclePosition;
  }

  @Override
    public final String getVehicleId() {
      return vehicleId;
    }

  @Override
    public final VehicleProperties getVehicleProperties() {
      return vehicleProperties;
    }

  @Override
    public final Coordinate getVehiclePosition() {
      return vehiclePosition;
    }

  @Override
    public final String toString() {
      return "Vehicle{"
        + "vehicleId=" + vehicleId + ", "
        + "vehicleProperties=" + vehicleProperties + ", "
        + "vehiclePosition=" + vehiclePosition
        + "}";
    }

  @Override
    public final boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Any Vehicle matches through its getters. Because position is part of equality, the same
      // vehicle id at two positions gives two unequal values.
      if (o instanceof Vehicle) {
        Vehicle that = (Vehicle) o;
        return (this.vehicleId.equals(that.getVehicleId()))
          && (this.vehicleProperties.equals(that.getVehicleProperties()))
          && (this.vehiclePosition.equals(that.getVehiclePosition()));
      }
      return false;
    }

  @Override
    public final int hashCode() {
      // Multiplies by 1000003 and XORs in each field's hash, in field order.
      int h$ = 1;
      h$ *= 1000003;
      h$ ^= vehicleId.hashCode();
      h$ *= 1000003;
      h$ ^= vehicleProperties.hashCode();
      h$ *= 1000003;
      h$ ^= vehiclePosition.hashCode();
      return h$;
    }

}
