/*
 * Abstract view of the map screen state. create() flattens a ZonesModel and six other values into
 * the concrete immutable class, and the helper methods decide which zone the map should centre on.
 * EMPTY is the initial state emitted before real data arrives.
 */
package com.landavik.driver.interactor.map;

import com.landavik.driver.domain.Vehicle;
import com.landavik.driver.domain.Zone;
import com.landavik.driver.entities.Coordinate;
import com.landavik.driver.entities.QueueNumber;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableSet;

import java.util.Collections;
import java.util.Set;

public abstract class MapFragmentModel {

    /**
     * EMPTY carries a null position, so consumers must handle a null getCurrentPosition().
     */
    public static final MapFragmentModel EMPTY = MapFragmentModel
            .create(ZonesModel.create(Zone.EMPTY, Zone.EMPTY, Collections.emptySet()),
                    null, false, Collections.emptySet(), QueueNumber.EMPTY,
                    false, false);

    public static MapFragmentModel create(ZonesModel zones,
                                          Coordinate currentPosition,
                                          boolean isLocationPermissionGranted,
                                          Set<Vehicle> vehicles, QueueNumber queueNumber,
                                          boolean shouldFollowUser,
                                          boolean isZoneDetailsEnabled) {
        // The zone set is copied into an ImmutableSet, so later changes to the ZonesModel's set
        // cannot reach the model; vehicles are passed through uncopied.
        return new AutoValue_MapFragmentModel(zones.activeZone(), zones.selectedZone(),
                ImmutableSet.copyOf(zones.zones()),
                currentPosition, isLocationPermissionGranted, vehicles, queueNumber, shouldFollowUser,
                isZoneDetailsEnabled);
    }

    public abstract Zone getActiveZone();

    public abstract Zone getSelectedZone();

    public abstract Set<Zone> getZones();

    public abstract Coordinate getCurrentPosition();

    public abstract boolean isLocationPermissionGranted();

    public abstract Set<Vehicle> getVehicles();

    public abstract QueueNumber getQueueNumber();

    public abstract boolean shouldFollowUser();

    public abstract boolean isZoneDetailsEnabled();

    /**
     * True only when both the selected and the active zone are EMPTY; one set zone of either kind
     * makes it false.
     */
    public final boolean isNoZoneSelected() {
        return getSelectedZone().equals(Zone.EMPTY) && getActiveZone().equals(Zone.EMPTY);
    }

    public final boolean hasActiveZone() {
        return !getActiveZone().equals(Zone.EMPTY);
    }

    public final boolean hasSelectedZone() {
        return !getSelectedZone().equals(Zone.EMPTY);
    }

    /**
     * Following the user overrides zone centring: with an active zone set but shouldFollowUser
     * true, this returns false.
     */
    public final boolean shouldCenterZone() {
        return (hasActiveZone() || hasSelectedZone()) && !shouldFollowUser();
    }

    public final Zone getZoneToCenter() {
        // Callers must check shouldCenterZone first, otherwise checkState throws
        // IllegalStateException. For example, active A with selected B returns B, and active A
        // with no selection returns A.
        Preconditions.checkState(shouldCenterZone(), "Should not call unless shouldCenterZone is true");
        // The selected zone wins whenever one is set
        return !(hasActiveZone() && hasSelectedZone()) && !hasSelectedZone() ?
                hasActiveZone() ? getActiveZone() : Zone.EMPTY : getSelectedZone();
    }
}
