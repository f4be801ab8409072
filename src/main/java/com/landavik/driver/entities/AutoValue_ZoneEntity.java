/*
 * Immutable description of a zone: a numeric id, a second numeric id, a non-null name and a
 * coordinate list. getZoneId returns id and getGroupId returns sourceId, and equals reads the same
 * accessors, so field names and accessor names differ but pair one to one.
 */
package com.landavik.driver.entities;

import java.util.List;

final class AutoValue_ZoneEntity extends ZoneEntity {

  private final long id;
  private final long sourceId;
  private final String name;
  private final List<Coordinate> bounds;

  AutoValue_ZoneEntity(
      long id,
      long sourceId,
      String name,
      List<Coordinate> bounds) {
    this.id = id;
    this.sourceId = sourceId;
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    this.bounds = bounds;
  }

  @Override
  public final long getZoneId() {
    return id;
  }

  @Override
  public final long getGroupId() {
    return sourceId;
  }

  @Override
  public final String getName() {
    return name;
  }

  @Override
  public final List<Coordinate> getCoordinates() {
    return bounds;
  }

  @Override
  public final String toString() {
    return "ZoneEntity{"
        + "id=" + id + ", "
        + "sourceId=" + sourceId + ", "
        + "name=" + name + ", "
        + "bounds=" + bounds
        + "}";
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ZoneEntity) {
      ZoneEntity that = (ZoneEntity) o;
      // The coordinate lists are compared element by element in order, so the same boundary points
      // listed from a different starting point make a different zone.
      return (this.id == that.getZoneId())
           && (this.sourceId == that.getGroupId())
           && (this.name.equals(that.getName()))
           && (this.bounds.equals(that.getCoordinates()));
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // id and sourceId are each folded from 64 to 32 bits before mixing.
    h$ ^= (id >>> 32) ^ id;
    h$ *= 1000003;
    h$ ^= (sourceId >>> 32) ^ sourceId;
    h$ *= 1000003;
    h$ ^= name.hashCode();
    h$ *= 1000003;
    h$ ^= bounds.hashCode();
    return h$;
  }

}
