/*
 * AutoValue value type pairing a zone id with a count of matching orders.
 */
package com.landavik.driver.entities;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class ZoneDetails {
    /**
     * Shared placeholder with both fields set to -1. Because equality is by value, it equals any
     * other instance created with (-1, -1).
     */
    public static final ZoneDetails EMPTY = create(-1, -1);


    public static ZoneDetails create(long zoneId, int matchingOrders) {
        return new AutoValue_ZoneDetails(zoneId, matchingOrders);
    }

    public abstract long getZoneId();
    public abstract int getMatchingOrders();
}
