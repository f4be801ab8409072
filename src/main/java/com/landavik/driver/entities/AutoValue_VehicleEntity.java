/*
 * Immutable holder for a vehicle: a non-null id, a VehicleProperties value and a Coordinate
 * position. Equality and hashing cover all three, so the same vehicle at a different position is a
 * different value. The accessors getProperties and getCoordinate return the fields named
 * vehicleProperties and vehiclePosition.
 */
package com.landavik.driver.entities;

final class AutoValue_VehicleEntity extends VehicleEntity {

  private final String vehicleId;
  private final VehicleProperties vehicleProperties;
  private final Coordinate vehiclePosition;

  AutoValue_VehicleEntity(
      String vehicleId,
      VehicleProperties vehicleProperties,
      Coordinate vehiclePosition) {
    // Each argument is checked before it is assigned, in the order id, properties, position; a
    // null one throws a NullPointerException that names the field.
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
  public final VehicleProperties getProperties() {
    return vehicleProperties;
  }

  @Override
  public final Coordinate getCoordinate() {
    return vehiclePosition;
  }

  @Override
  public final String toString() {
    return "VehicleEntity{"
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
    if (o instanceof VehicleEntity) {
      VehicleEntity that = (VehicleEntity) o;
      // Properties and position are compared through their own value equality, so latitude and
      // longitude must match bit for bit.
      return (this.vehicleId.equals(that.getVehicleId()))
           && (this.vehicleProperties.equals(that.getProperties()))
           && (this.vehiclePosition.equals(that.getCoordinate()));
    }
    return false;
  }

  @Override
  public final int hashCode() {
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
