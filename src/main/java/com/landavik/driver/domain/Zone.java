/*
 * Abstract zone value whose factories fill in default statistics and details and snapshot the
 * bounds list.
 */
package com.landavik.driver.domain;

import com.landavik.driver.entities.Coordinate;
import com.landavik.driver.entities.ZoneDetails;
import com.google.common.collect.ImmutableList;

import java.util.Collections;
import java.util.List;

public abstract class Zone {
  /**
   * Placeholder zone with id and zone number -1, an empty name and no bounds, plus the EMPTY
   * statistics and details. Building it initialises ZoneStatistics and ZoneDetails first.
   */
  public static final Zone EMPTY =
    createWithDefaults(-1, -1, "", Collections.<Coordinate>emptyList());

  public static Zone createWithDefaults(long id, long zoneNumber,
                                        String zoneName,
                                        List<Coordinate> zoneBounds) {
    return createZone(id,
      zoneNumber,
      zoneName,
      zoneBounds,
      ZoneStatistics.EMPTY,
      ZoneDetails.EMPTY);
  }

  public static Zone createZone(long id, long zoneNumber,
                                String zoneName,
                                List<Coordinate> zoneBounds,
                                ZoneStatistics zoneStatistics,
                                ZoneDetails zoneDetails) {
    // ImmutableList.copyOf snapshots the bounds, so changes the caller makes after creation do not
    // affect the zone. It throws NullPointerException on a null list or on a null coordinate
    // inside it.
    return new AutoValue_Zone(id,
      zoneNumber,
      zoneName,
      ImmutableList.copyOf(zoneBounds),
      zoneStatistics,
      zoneDetails);
  }

  public abstract long getId();
  public abstract long getZoneNumber();
  public abstract String getZoneName();
  public abstract List<Coordinate> getZoneBounds();
  public abstract ZoneStatistics getZoneStatistics();
  public abstract ZoneDetails getZoneDetails();
}
