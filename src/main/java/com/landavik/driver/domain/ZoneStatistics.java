/*
 * Abstract zone statistics value. EMPTY has id -1 and zero vehicles, and createZoneStatistics
 * forwards both values unchanged.
 */
package com.landavik.driver.domain;

public abstract class ZoneStatistics {
  public static final ZoneStatistics EMPTY = createZoneStatistics(-1, 0);

  public static ZoneStatistics createZoneStatistics(long id, int vehicles) {
    return new AutoValue_ZoneStatistics(id, vehicles);
  }

  public abstract long getId();
  public abstract int getVehicles();
}
