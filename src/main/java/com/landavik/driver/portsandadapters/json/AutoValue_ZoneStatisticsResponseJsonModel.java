/*
 * Holds, as an immutable response, a long lastSyncTimestamp and a list of per-zone statistics,
 * which Jackson writes as lastSyncTimestamp and zoneStats. The list must be non-null and is kept
 * as the caller's reference rather than a copy. The timestamp is an unchecked long, so zero or a
 * negative value is accepted. Equality needs the same timestamp and element-wise equal statistics
 * in the same order.
 */
package com.landavik.driver.portsandadapters.json;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

final class AutoValue_ZoneStatisticsResponseJsonModel extends ZoneStatisticsResponseJsonModel {
  private final long lastSyncTimestamp;
  private final List<ZoneStatisticsJsonModel> zoneStatsJsonModels;

  AutoValue_ZoneStatisticsResponseJsonModel(
      long lastSyncTimestamp,
      List<ZoneStatisticsJsonModel> zoneStatsJsonModels) {
    this.lastSyncTimestamp = lastSyncTimestamp;
    if (zoneStatsJsonModels == null) {
      throw new NullPointerException("Null zoneStatsJsonModels");
    }
    this.zoneStatsJsonModels = zoneStatsJsonModels;
  }

  @Override
  @JsonProperty("lastSyncTimestamp")
  public final long lastSyncTimestamp() {
    return lastSyncTimestamp;
  }

  @Override
  @JsonProperty("zoneStats")
  public final List<ZoneStatisticsJsonModel> zoneStatsJsonModels() {
    return zoneStatsJsonModels;
  }

  @Override
  public final String toString() {
    return "ZoneStatisticsResponseJsonModel{"
         + "lastSyncTimestamp=" + lastSyncTimestamp + ", "
         + "zoneStatsJsonModels=" + zoneStatsJsonModels
        + "}";
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ZoneStatisticsResponseJsonModel) {
      ZoneStatisticsResponseJsonModel that = (ZoneStatisticsResponseJsonModel) o;
      return (this.lastSyncTimestamp == that.lastSyncTimestamp())
           && (this.zoneStatsJsonModels.equals(that.zoneStatsJsonModels()));
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // Folds the 64-bit timestamp into an int by XORing its high and low halves before mixing.
    h$ ^= (int) ((this.lastSyncTimestamp >>> 32) ^ this.lastSyncTimestamp);
    h$ *= 1000003;
    h$ ^= this.zoneStatsJsonModels.hashCode();
    return h$;
  }
}
