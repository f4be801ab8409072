/*
 * Immutable statistics snapshot for one zone, holding a zone id, a vehicle count, an order count
 * and a double average. The constructor takes only the id and the vehicle count and sets the other
 * two fields to 0 and 0.0. Equality and hashing cover all four fields.
 */
package com.landavik.driver.entities;

final class AutoValue_ZoneStatisticsEntity extends ZoneStatisticsEntity {

  private final long id;
  private final int currentNumberOfVehicles;
  private final int currentOrders;
  private final double averageOrdersPerHour;

  AutoValue_ZoneStatisticsEntity(
      long id,
      int currentNumberOfVehicles) {
    this.id = id;
    this.currentNumberOfVehicles = currentNumberOfVehicles;
    this.currentOrders = 0;
    this.averageOrdersPerHour = 0.0;
  }

  @Override
  public final long getZoneId() {
    return id;
  }

  @Override
  public final int getCurrentNumberOfVehicles() {
    return currentNumberOfVehicles;
  }

  /**
   * getDropoffCount returns currentOrders and getAverageWaitTime returns averageOrdersPerHour;
   * equals pairs them the same way, so the mapping must stay the same in both places.
   */
  @Override
  public final int getDropoffCount() {
    return currentOrders;
  }

  @Override
  public final double getAverageWaitTime() {
    return averageOrdersPerHour;
  }

  @Override
  public final String toString() {
    return "ZoneStatisticsEntity{"
        + "id=" + id + ", "
        + "currentNumberOfVehicles=" + currentNumberOfVehicles + ", "
        + "currentOrders=" + currentOrders + ", "
        + "averageOrdersPerHour=" + averageOrdersPerHour
        + "}";
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ZoneStatisticsEntity) {
      ZoneStatisticsEntity that = (ZoneStatisticsEntity) o;
      return (this.id == that.getZoneId())
           && (this.currentNumberOfVehicles == that.getCurrentNumberOfVehicles())
           && (this.currentOrders == that.getDropoffCount())
           && (Double.doubleToLongBits(this.averageOrdersPerHour) == Double.doubleToLongBits(that.getAverageWaitTime()));
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (id >>> 32) ^ id;
    h$ *= 1000003;
    h$ ^= currentNumberOfVehicles;
    h$ *= 1000003;
    h$ ^= currentOrders;
    h$ *= 1000003;
    // Hashing the raw bit pattern of the double agrees with equals, which compares the same bits.
    h$ ^= (Double.doubleToLongBits(averageOrdersPerHour) >>> 32) ^ Double.doubleToLongBits(averageOrdersPerHour);
    return h$;
  }

}
