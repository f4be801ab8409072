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

  /**
   * Returns the activeZone field, not selectedZone; MapFragmentModel.create passes this value on
   * as its activeZone.
   */
  @Override
  public Zone selectedZone() {
    return activeZone;
  }

  /**
   * Returns the selectedZone field; MapFragmentModel.create passes it on as its selectedZone.
   */
  @Override
  public Zone homeZone() {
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
    // Compares the fields against the accessors using the same crossed mapping as the getters, so
    // equality stays consistent with them.
    if (o instanceof ZonesModel) {
      ZonesModel that = (ZonesModel) o;
      return this.activeZone.equals(that.selectedZone())
          && this.selectedZone.equals(that.homeZone())
          && this.zones.equals(that.zones());
    }
    return false;
  }

  @Override
  public int hashCode() {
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
