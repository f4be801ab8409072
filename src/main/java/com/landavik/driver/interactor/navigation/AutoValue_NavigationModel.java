/*
 * Immutable value implementation of NavigationModel that holds the three values passed through
 * NavigationModel.create and gives them value-based equals, hashCode and toString. The constructor
 * rejects a null customerPosition, so equals and hashCode can dereference it directly.
 * currentPosition may be null and is handled with explicit null checks.
 */
package com.landavik.driver.interactor.navigation;

import com.landavik.driver.entities.Coordinate;
import com.google.common.base.Optional;

final class AutoValue_NavigationModel extends NavigationModel {

    private final Optional<Coordinate> customerPosition;
    private final boolean isLocationPermissionGranted;
    private final Coordinate currentPosition;

    AutoValue_NavigationModel(
            Optional<Coordinate> customerPosition,
            boolean isLocationPermissionGranted,
            Coordinate currentPosition) {
        // A null Optional is refused here, so a missing customer position must be expressed as
        // Optional.absent().
        if (customerPosition == null) {
            throw new NullPointerException("Null customerPosition");
        }
        this.customerPosition = customerPosition;
        this.isLocationPermissionGranted = isLocationPermissionGranted;
        this.currentPosition = currentPosition;
    }

    @Override
    public Optional<Coordinate> getCustomerPosition() {
        return customerPosition;
    }

    @Override
    public boolean isLocationPermissionGranted() {
        return isLocationPermissionGranted;
    }

    @Override
    public Coordinate getCurrentPosition() {
        return currentPosition;
    }

    @Override
    public String toString() {
        return "NavigationModel{"
                + "customerPosition=" + customerPosition + ", "
                + "isLocationPermissionGranted=" + isLocationPermissionGranted + ", "
                + "currentPosition=" + currentPosition
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Matches any NavigationModel, not only this class, and compares through the getters, so
        // two models built from equal values are equal.
        if (o instanceof NavigationModel) {
            NavigationModel that = (NavigationModel) o;
            return this.customerPosition.equals(that.getCustomerPosition())
                    && this.isLocationPermissionGranted == that.isLocationPermissionGranted()
                    && (this.currentPosition == null ? that.getCurrentPosition() == null : this.currentPosition.equals(that.getCurrentPosition()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Fields are mixed in declaration order: multiply by 1000003, then XOR in each field's
        // hash. The boolean contributes 1231 for true and 1237 for false, the values
        // Boolean.hashCode uses, and a null currentPosition contributes 0.
        int h = 1;
        h *= 1000003;
        h ^= this.customerPosition.hashCode();
        h *= 1000003;
        h ^= isLocationPermissionGranted ? 1231 : 1237;
        h *= 1000003;
        h ^= (currentPosition == null) ? 0 : this.currentPosition.hashCode();
        return h;
    }

}
