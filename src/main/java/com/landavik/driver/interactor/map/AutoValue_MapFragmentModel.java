/*
 * Immutable value holder for the map screen's state, built by MapFragmentModel.create. The
 * constructor rejects null for every reference field except currentPosition, which stays null when
 * no location is known. The getters return the stored references. equals, hashCode and toString
 * cover all nine fields, which lets distinctUntilChanged in the interactor drop repeated states.
 */
package com.landavik.driver.interactor.map;

import com.landavik.driver.domain.Vehicle;
import com.landavik.driver.domain.Zone;
import com.landavik.driver.entities.Coordinate;
import com.landavik.driver.entities.QueueNumber;

import java.util.Set;

final class AutoValue_MapFragmentModel extends MapFragmentModel {

  private final Zone activeZone;
  private final Zone selectedZone;
  private final Set<Zone> zones;
  private final Coordinate currentPosition;
  private final boolean locationPermissionGranted;
  private final Set<Vehicle> vehicles;
  private final QueueNumber queueNumber;
  private final boolean shouldFollowUser;
  private final boolean isZoneDetailsEnabled;

  AutoValue_MapFragmentModel(
      Zone activeZone,
      Zone selectedZone,
      Set<Zone> zones,
      Coordinate currentPosition,
      boolean locationPermissionGranted,
      Set<Vehicle> vehicles,
      QueueNumber queueNumber,
      boolean shouldFollowUser,
      boolean isZoneDetailsEnabled) {
    // The null checks run in field order, so when several arguments are null the exception names
    // the first one, e.g. activeZone before zones.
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
    // currentPosition alone has no check, because MapFragmentModel.EMPTY and the location stream's
    // startWith both pass null here.
    this.currentPosition = currentPosition;
    this.locationPermissionGranted = locationPermissionGranted;
    if (vehicles == null) {
      throw new NullPointerException("Null vehicles");
    }
    // vehicles is stored as given without copying, unlike zones, which create() copies into an
    // ImmutableSet beforehand.
    this.vehicles = vehicles;
    if (queueNumber == null) {
      throw new NullPointerException("Null queueNumber");
    }
    this.queueNumber = queueNumber;
    this.shouldFollowUser = shouldFollowUser;
    this.isZoneDetailsEnabled = isZoneDetailsEnabled;
  }

  @Override
  public Zone getActiveZone() {
    return activeZone;
  }

  @Override
  public Zone getSelectedZone() {
    return selectedZone;
  }

  @Override
  public Set<Zone> getZones() {
    return zones;
  }

  @Override
  public Coordinate getCurrentPosition() {
    return currentPosition;
  }

  @Override
  public boolean isLocationPermissionGranted() {
    return locationPermissionGranted;
  }

  @Override
  public Set<Vehicle> getVehicles() {
    return vehicles;
  }

  @Override
  public QueueNumber getQueueNumber() {
    return queueNumber;
  }

  @Override
  public boolean shouldFollowUser() {
    return shouldFollowUser;
  }

  @Override
  public boolean isZoneDetailsEnabled() {
    return isZoneDetailsEnabled;
  }

  @Override
  public String toString() {
    // String concatenation prints a null currentPosition as null instead of throwing.
    return "MapFragmentModel{"
        + "activeZone=" + activeZone + ", "
        + "selectedZone=" + selectedZone + ", "
        + "zones=" + zones + ", "
        + "currentPosition=" + currentPosition + ", "
        + "locationPermissionGranted=" + locationPermissionGranted + ", "
        + "vehicles=" + vehicles + ", "
        + "queueNumber=" + queueNumber + ", "
        + "shouldFollowUser=" + shouldFollowUser + ", "
        + "isZoneDetailsEnabled=" + isZoneDetailsEnabled
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any MapFragmentModel subclass is accepted and read through its getters, so equality depends
    // on field values, not on the concrete class.
    if (o instanceof MapFragmentModel) {
      MapFragmentModel that = (MapFragmentModel) o;
      return this.activeZone.equals(that.getActiveZone())
          && this.selectedZone.equals(that.getSelectedZone())
          && this.zones.equals(that.getZones())
          && (this.currentPosition == null ? that.getCurrentPosition() == null : this.currentPosition.equals(that.getCurrentPosition()))
          && this.locationPermissionGranted == that.isLocationPermissionGranted()
          && this.vehicles.equals(that.getVehicles())
          && this.queueNumber.equals(that.getQueueNumber())
          && this.shouldFollowUser == that.shouldFollowUser()
          && this.isZoneDetailsEnabled == that.isZoneDetailsEnabled();
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is folded in by multiplying by 1000003 and then XOR-ing its hash, in the same
    // order as equals; booleans contribute 1231 for true and 1237 for false, the same values
    // Boolean.hashCode uses.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= activeZone.hashCode();
    h$ *= 1000003;
    h$ ^= selectedZone.hashCode();
    h$ *= 1000003;
    h$ ^= zones.hashCode();
    h$ *= 1000003;
    // A null position contributes 0, which keeps hashCode consistent with the null-aware equals.
    h$ ^= (currentPosition == null) ? 0 : currentPosition.hashCode();
    h$ *= 1000003;
    h$ ^= locationPermissionGranted ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= vehicles.hashCode();
    h$ *= 1000003;
    h$ ^= queueNumber.hashCode();
    h$ *= 1000003;
    h$ ^= shouldFollowUser ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= isZoneDetailsEnabled ? 1231 : 1237;
    return h$;
  }

}
