/*
 * Immutable value for one zone: a numeric id and zone number, a name, a list of boundary
 * coordinates, statistics and details. The two longs need no null check, while the four object
 * fields must be non-null, so equals, hashCode and toString can use them directly. The list is
 * stored as given; Zone.createZone is what passes in an immutable copy.
 */
package com.landavik.driver.domain;

import com.landavik.driver.entities.Coordinate;
import com.landavik.driver.entities.ZoneDetails;

import java.util.List;

final class AutoValue_Zone extends Zone {

  private final long id;
  private final long zoneNumber;
  private final String zoneName;
  private final List<Coordinate> zoneBounds;
  private final ZoneStatistics zoneStatistics;
  private final ZoneDetails zoneDetails;

  AutoValue_Zone(
      long id,
      long zoneNumber,
      String zoneName,
      List<Coordinate> zoneBounds,
      ZoneStatistics zoneStatistics,
      ZoneDetails zoneDetails) {
    this.id = id;
    this.zoneNumber = zoneNumber;
    if (zoneName == null) {
      throw new NullPointerException("Null zoneName");
    }
    this.zoneName = zoneName;
    if (zoneBounds == null) {
      throw new NullPointerException("Null zoneBounds");
    }
    this.zoneBounds = zoneBounds;
    if (zoneStatistics == null) {
      throw new NullPointerException("Null zoneStatistics");
    }
    this.zoneStatistics = zoneStatistics;
    if (zoneDetails == null) {
      throw new NullPointerException("Null zoneDetails");
    }
    this.zoneDetails = zoneDetails;
  }

  @Override
    public final long getId() {
      return id;
    }

  @Override
    public final long getZoneNumber() {
      return zoneNumber;
    }

  @Override
    public final String getZoneName() {
      return zoneName;
    }

  @Override
    public final List<Coordinate> getZoneBounds() {
      return zoneBounds;
    }

  @Override
    public final ZoneStatistics getZoneStatistics() {
      return zoneStatistics;
    }

  @Override
    public final ZoneDetails getZoneDetails() {
      return zoneDetails;
    }

  @Override
    public final String toString() {
      return "Zone{"
        + "id=" + id + ", "
        + "zoneNumber=" + zoneNumber + ", "
        + "zoneName=" + zoneName + ", "
        + "zoneBounds=" + zoneBounds + ", "
        + "zoneStatistics=" + zoneStatistics + ", "
        + "zoneDetails=" + zoneDetails
        + "}";
    }

  @Override
    public final boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Zone) {
        Zone that = (Zone) o;
        // The primitive longs compare with ==. The bounds list compares element by element in
        // order, so the same coordinates listed in another order make an unequal zone.
        return (this.id == that.getId())
          && (this.zoneNumber == that.getZoneNumber())
          && (this.zoneName.equals(that.getZoneName()))
          && (this.zoneBounds.equals(that.getZoneBounds()))
          && (this.zoneStatistics.equals(that.getZoneStatistics()))
          && (this.zoneDetails.equals(that.getZoneDetails()));
      }
      return false;
    }

  @Override
    public final int hashCode() {
      int h$ = 1;
      h$ *= 1000003;
      // Folds each long into the int the way Long.hashCode does: high half XOR low half, narrowed
      // to the low 32 bits by the compound ^=. For id -1 every bit is set, so (id >>> 32) ^ id has
      // an all-zero low half and the XOR adds nothing, as happens with Zone.EMPTY.
      h$ ^= (id >>> 32) ^ id;
      h$ *= 1000003;
      h$ ^= (zoneNumber >>> 32) ^ zoneNumber;
      h$ *= 1000003;
      h$ ^= zoneName.hashCode();
      h$ *= 1000003;
      // List.hashCode depends on each element's hash and its position.
      h$ ^= zoneBounds.hashCode();
      h$ *= 1000003;
      h$ ^= zoneStatistics.hashCode();
      h$ *= 1000003;
      h$ ^= zoneDetails.hashCode();
      return h$;
    }

}
