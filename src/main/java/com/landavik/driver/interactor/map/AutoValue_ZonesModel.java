/*
 * Immutable holder for the active zone, the selected zone and the set of known zones. All three
 * must be non-null, and equals and hashCode compare them by value, so combined map states can be
 * deduplicated.
 */
package com.landavik.driver.interactor.map;

import com.landavik.driver.domain.Zone;

import java.util.Set;

final class AutoValue_ZonesModel extends ZonesModel {

  private final Zone activeZone;
  private final Zone selectedZone;
  private final Set<Zone> zones;

  AutoValue_ZonesModel(
      Zone activeZone,
      Zone selectedZone,
      Set<Zone> zones) {
    // A null argument throws NullPointerException naming that field, so callers pass Zone.EMPTY
    // rather than null to mean no zone.
    if (activeZone == null) {
      throw new NullPointerException("Null activeZone");
    }
    this.activeZone = activeZone;
    if (selectedZone == null) {
      throw new NullPointerException("Null selectedZone");
    }
    this.selectedZone = selectedZone;
    if (zones == null) {
      throw new NullPointerException("Null zones");
    }
    this.zones = zones;
  }

  @Override
  public Zone activeZone() {
    return activeZone;
  }

  @Override
  public Zone selectedZone() {
    return selectedZone;
  }

  @Override
  public Set<Zone> zones() {
    return zones;
  }

  @Override
  public String toString() {
    return "ZonesModel{"
        + "activeZone=" + activeZone + ", "
        + "selectedZone=" + selectedZone + ", "
        + "zones=" + zones
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ZonesModel) {
      ZonesModel that = (ZonesModel) o;
      return this.activeZone.equals(that.activeZone())
          && this.selectedZone.equals(that.selectedZone())
          && this.zones.equals(that.zones());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same multiply-by-1000003-then-XOR scheme as the map model, over the three fields in
    // the order equals uses.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= activeZone.hashCode();
    h$ *= 1000003;
    h$ ^= selectedZone.hashCode();
    h$ *= 1000003;
    h$ ^= zones.hashCode();
    return h$;
  }

}
