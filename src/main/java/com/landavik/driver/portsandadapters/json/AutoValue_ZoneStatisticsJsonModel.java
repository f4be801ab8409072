/*
 * Holds an immutable per-zone vehicle count. Jackson writes the id under zoneId and the count
 * under numOfVehicles, so the JSON keys differ from the Java accessor names id and vehicles.
 */
package com.landavik.driver.portsandadapters.json;

import com.fasterxml.jackson.annotation.JsonProperty;

final class AutoValue_ZoneStatisticsJsonModel extends ZoneStatisticsJsonModel {
  private final long id;
  private final int vehicles;

  AutoValue_ZoneStatisticsJsonModel(
      long id,
      int vehicles) {
    // There is no validation here: primitive values, including negative counts, are stored
    // unchanged.
    this.id = id;
    this.vehicles = vehicles;
  }

  @Override
  @JsonProperty("zoneId") public final long id() {
    return id;
  }

  @Override
  @JsonProperty("numOfVehicles") public final int vehicles() {
    return vehicles;
  }

  @Override
  public final String toString() {
    return "ZoneStatisticsJsonModel{"
         + "id=" + id + ", "
         + "vehicles=" + vehicles
        + "}";
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ZoneStatisticsJsonModel) {
      ZoneStatisticsJsonModel that = (ZoneStatisticsJsonModel) o;
      return (this.id == that.id())
           && (this.vehicles == that.vehicles());
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (int) ((this.id >>> 32) ^ this.id);
    h$ *= 1000003;
    h$ ^= this.vehicles;
    return h$;
  }
}
