/*
 * Immutable pair of a zone id and a count of matching orders, read and written under "zoneId" and
 * "matchingOrders". Both are primitives, so missing keys read as 0 under Jackson's defaults.
 */
package com.landavik.driver.portsandadapters.json;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

@AutoValue
public abstract class ZoneDetailsJsonModel {
    @JsonCreator
    public static ZoneDetailsJsonModel create(
            @JsonProperty("zoneId") long zoneId,
            @JsonProperty("matchingOrders") int matchingOrders) {
        return new AutoValue_ZoneDetailsJsonModel(zoneId, matchingOrders);
    }

    @JsonProperty("zoneId")
    public abstract long zoneId();

    @JsonProperty("matchingOrders")
    public abstract int matchingOrders();
}
