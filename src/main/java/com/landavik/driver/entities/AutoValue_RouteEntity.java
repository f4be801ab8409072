/*
 * Immutable wrapper around one ordered list of coordinates, given a fresh ArrayList copy by
 * RouteEntity.create.
 */
package com.landavik.driver.entities;

import java.util.List;

final class AutoValue_RouteEntity extends RouteEntity {

  private final List<Coordinate> coordinates;

  AutoValue_RouteEntity(
      List<Coordinate> coordinates) {
    // No null check is made here; when the entity is built through create, a null list fails at
    // the copy before reaching this constructor.
    this.coordinates = coordinates;
  }

  @Override
  public final List<Coordinate> getCoordinates() {
    return coordinates;
  }

  @Override
  public final String toString() {
    return "RouteEntity{"
        + "coordinates=" + coordinates
        + "}";
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RouteEntity) {
      RouteEntity that = (RouteEntity) o;
      // The lists are equal only when they hold equal coordinates in the same order.
      return (this.coordinates.equals(that.getCoordinates()));
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= coordinates.hashCode();
    return h$;
  }

}
