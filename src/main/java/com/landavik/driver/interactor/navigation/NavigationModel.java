/*
 * Abstract value type for the navigation map state: an optional customer position, whether
 * location permission is granted, and the current position. create is the way to build one; it
 * returns the concrete value implementation, whose equality compares field by field.
 */
package com.landavik.driver.interactor.navigation;

import com.landavik.driver.entities.Coordinate;
import com.google.common.base.Optional;

public abstract class NavigationModel {

    /**
     * customerPosition must be non-null (use Optional.absent() instead), while currentPosition may
     * be null.
     */
    public static NavigationModel create(final Optional<Coordinate> customerPosition,
                                         final boolean isLocationPermissionGranted,
                                         final Coordinate currentPosition) {
        return new AutoValue_NavigationModel(customerPosition,
                                             isLocationPermissionGranted,
                                             currentPosition);
    }

    public abstract Optional<Coordinate> getCustomerPosition();

    public abstract boolean isLocationPermissionGranted();

    public abstract Coordinate getCurrentPosition();

}
