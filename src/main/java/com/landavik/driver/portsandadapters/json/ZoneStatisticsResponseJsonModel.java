/*
 * Wraps a sync timestamp and a list of per-zone statistics. getZoneStatistics converts each entry
 * through ZoneStatisticsJsonModel.toZoneStats.
 */
package com.landavik.driver.portsandadapters.json;

import com.landavik.driver.domain.ZoneStatistics;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;
import com.google.common.collect.Lists;

import java.util.List;

@AutoValue
public abstract class ZoneStatisticsResponseJsonModel {
    @JsonCreator
    public static ZoneStatisticsResponseJsonModel create(@JsonProperty("lastSyncTimestamp") long lastSyncTimestamp,
                                                         @JsonProperty("zoneStats") List<ZoneStatisticsJsonModel> zoneStats) {
        // Unlike the other list models here, zoneStats is stored without an ImmutableList copy, so
        // the list Jackson built is kept as it is. AutoValue still rejects a null list.
        return new AutoValue_ZoneStatisticsResponseJsonModel(lastSyncTimestamp, zoneStats);
    }

    @JsonProperty("lastSyncTimestamp")
    public abstract long lastSyncTimestamp();

    @JsonProperty("zoneStats")
    public abstract List<ZoneStatisticsJsonModel> zoneStatsJsonModels();

    @JsonIgnore
    public List<ZoneStatistics> getZoneStatistics() {
        // A fresh list on each call holds the results in the same order as zoneStatsJsonModels, so
        // two stored entries give two ZoneStatistics.
        List<ZoneStatistics> zoneStats = Lists.newArrayList();

        for (ZoneStatisticsJsonModel zoneStatisticsJsonModel : zoneStatsJsonModels()) {
            zoneStats.add(zoneStatisticsJsonModel.toZoneStats());
        }

        return zoneStats;
    }
}
