/*
 * AutoValue value type with per-zone statistics: the zone id, the current vehicle count, a
 * drop-off count and an average wait time.
 */
package com.landavik.driver.entities;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class ZoneStatisticsEntity {
    public static ZoneStatisticsEntity create(long zoneId, int currentNumberOfVehicles) {
        return new AutoValue_ZoneStatisticsEntity(zoneId, currentNumberOfVehicles);
    }

    public abstract long getZoneId();
    public abstract int getCurrentNumberOfVehicles();
    public abstract int getDropoffCount();
    public abstract double getAverageWaitTime();
}
