/*
 * Immutable pair of a long id and an int vehicle count. Both are primitives, so nothing is
 * null-checked, and equals and hashCode cover both fields.
 */
package com.landavik.driver.domain;

final class AutoValue_ZoneStatistics extends ZoneStatistics {

  private final long id;
  private final int vehicles;

  AutoValue_ZoneStatistics(
      long id,
      int vehicles) {
    this.id = id;
    this.vehicles = vehicles;
  }

  @Override
    public final long getId() {
      return id;
    }

  @Override
    public final int getVehicles() {
      return vehicles;
    }

  @Override
    public final String toString() {
      return "ZoneStatistics{"
        + "id=" + id + ", "
        + "vehicles=" + vehicles
        + "}";
    }

  @Override
    public final boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ZoneStatistics) {
        ZoneStatistics that = (ZoneStatistics) o;
        return (this.id == that.getId())
          && (this.vehicles == that.getVehicles());
      }
      return false;
    }

  @Override
    public final int hashCode() {
      int h$ = 1;
      h$ *= 1000003;
      // The long is folded into the int as high half XOR low half. For ZoneStatistics.EMPTY, id -1
      // contributes nothing here, and vehicles 0 contributes nothing after its multiply either.
      h$ ^= (id >>> 32) ^ id;
      h$ *= 1000003;
      h$ ^= vehicles;
      return h$;
    }

}
