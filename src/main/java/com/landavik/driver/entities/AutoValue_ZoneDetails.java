/*
 * Immutable pair of a long zone id and an int count, compared and hashed by both fields, so any
 * ZoneDetails with the same id and count is equal.
 */
package com.landavik.driver.entities;

/**
 * Zone id plus the number of matching orders.
 */
final class AutoValue_ZoneDetails extends ZoneDetails {

  private final long zoneId;
  private final int matchingOrders;

  AutoValue_ZoneDetails(
      long zoneId,
      int matchingOrders) {
    this.zoneId = zoneId;
    this.matchingOrders = matchingOrders;
  }

  @Override
  public final long getZoneId() {
    return zoneId;
  }

  @Override
  public final int getMatchingOrders() {
    return matchingOrders;
  }

  @Override
  public final String toString() {
    return "ZoneDetails{"
        + "zoneId=" + zoneId + ", "
        + "matchingOrders=" + matchingOrders
        + "}";
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ZoneDetails) {
      ZoneDetails that = (ZoneDetails) o;
      return (this.zoneId == that.getZoneId())
           && (this.matchingOrders == that.getMatchingOrders());
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // The 64-bit id is folded into the int hash by XOR-ing its high half into its low half, so ids
    // such as 1 and 4294967296 fold to the same value.
    h$ ^= (zoneId >>> 32) ^ zoneId;
    h$ *= 1000003;
    h$ ^= matchingOrders;
    return h$;
  }

}
