/*
 * AutoValue value type describing a named zone, its group id and the list of coordinates for the
 * zone.
 */
package com.landavik.driver.entities;

import com.google.auto.value.AutoValue;

import java.util.ArrayList;
import java.util.List;

@AutoValue
public abstract class ZoneEntity {
    public static ZoneEntity create(long zoneId, long groupId, String name, List<Coordinate> coordinates) {
        // Copies the list so that later changes to the caller's list do not show up in this
        // entity. A null list throws NullPointerException here.
        return new AutoValue_ZoneEntity(zoneId, groupId, name, new ArrayList<>(coordinates));
    }

    public abstract long getZoneId();
    public abstract long getGroupId();
    public abstract String getName();
    public abstract List<Coordinate> getCoordinates();
}
