/*
 * Per-zone vehicle count read from JSON and mapped one-to-one to a domain ZoneStatistics by
 * toZoneStats.
 */
package com.landavik.driver.portsandadapters.json;

import com.landavik.driver.domain.ZoneStatistics;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

@AutoValue
public abstract class ZoneStatisticsJsonModel {
    @JsonCreator
    public static ZoneStatisticsJsonModel create(@JsonProperty("zoneId") long id,
                                                 @JsonProperty("numOfVehicles") int vehicles) {
        // Both fields are primitives, so missing keys read as 0 under Jackson's defaults and
        // creation does not fail on them.
        return new AutoValue_ZoneStatisticsJsonModel(id, vehicles);
    }

    @JsonProperty("zoneId")
    public abstract long id();

    @JsonProperty("numOfVehicles")
    public abstract int vehicles();

    @JsonIgnore
    public ZoneStatistics toZoneStats() {
        // The zone id and the vehicle count pass through unchanged.
        return ZoneStatistics.createZoneStatistics(
                id(),
                vehicles()
        );
    }
}
