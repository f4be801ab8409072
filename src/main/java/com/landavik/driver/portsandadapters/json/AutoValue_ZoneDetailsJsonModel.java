/*
 * Pairs a zone id with a count of matching orders as an immutable value, which Jackson writes
 * under zoneId and matchingOrders. Both fields are primitives, so there are no null checks, and
 * any value, including zero or a negative number, is stored as given.
 */
package com.landavik.driver.portsandadapters.json;

import com.fasterxml.jackson.annotation.JsonProperty;

final class AutoValue_ZoneDetailsJsonModel extends ZoneDetailsJsonModel {
  private final long zoneId;
  private final int matchingOrders;

  AutoValue_ZoneDetailsJsonModel(
      long zoneId,
      int matchingOrders) {
    this.zoneId = zoneId;
    this.matchingOrders = matchingOrders;
  }

  @Override
  @JsonProperty("zoneId") public final long zoneId() {
    return zoneId;
  }

  @Override
  @JsonProperty("matchingOrders") public final int matchingOrders() {
    return matchingOrders;
  }

  @Override
  public final String toString() {
    return "ZoneDetailsJsonModel{"
         + "zoneId=" + zoneId + ", "
         + "matchingOrders=" + matchingOrders
        + "}";
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ZoneDetailsJsonModel) {
      ZoneDetailsJsonModel that = (ZoneDetailsJsonModel) o;
      // Equal only if both the zone id and the count match. The same zone with a different count
      // is a different value.
      return (this.zoneId == that.zoneId())
           && (this.matchingOrders == that.matchingOrders());
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (int) ((this.zoneId >>> 32) ^ this.zoneId);
    h$ *= 1000003;
    h$ ^= this.matchingOrders;
    return h$;
  }
}
