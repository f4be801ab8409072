/*
 * Holder for the two coordinate paths of an order, one to the pickup and one to the destination.
 * OrderRouteEntity.create passes it fresh ArrayList copies, and equality compares both lists
 * element by element, in order.
 */
package com.landavik.driver.entities;

import java.util.List;

final class AutoValue_OrderRouteEntity extends OrderRouteEntity {

  private final List<Coordinate> pickupRouteCoordinates;
  private final List<Coordinate> destinationRouteCoordinates;

  AutoValue_OrderRouteEntity(
      List<Coordinate> pickupRouteCoordinates,
      List<Coordinate> destinationRouteCoordinates) {
    // No null check is made here; create fails on a null list when it copies it. The getters
    // return the stored list objects themselves.
    this.pickupRouteCoordinates = pickupRouteCoordinates;
    this.destinationRouteCoordinates = destinationRouteCoordinates;
  }

  @Override
  public final List<Coordinate> getPickupRouteCoordinates() {
    return pickupRouteCoordinates;
  }

  @Override
  public final List<Coordinate> getDestinationRouteCoordinates() {
    return destinationRouteCoordinates;
  }

  @Override
  public final String toString() {
    return "OrderRouteEntity{"
        + "pickupRouteCoordinates=" + pickupRouteCoordinates + ", "
        + "destinationRouteCoordinates=" + destinationRouteCoordinates
        + "}";
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof OrderRouteEntity) {
      OrderRouteEntity that = (OrderRouteEntity) o;
      return (this.pickupRouteCoordinates.equals(that.getPickupRouteCoordinates()))
           && (this.destinationRouteCoordinates.equals(that.getDestinationRouteCoordinates()));
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // List.hashCode depends on element order, so the same coordinates in a different order
    // generally hash differently.
    h$ ^= pickupRouteCoordinates.hashCode();
    h$ *= 1000003;
    h$ ^= destinationRouteCoordinates.hashCode();
    return h$;
  }

}
