/*
 * Converts an Android Location into the app's Coordinate by copying only its latitude and
 * longitude.
 */
package com.landavik.driver.data.location;

import android.location.Location;

import com.landavik.driver.entities.Coordinate;

public class LocationToCoordinateAdapter {

    public static Coordinate toCoordinate(Location location) {
        return Coordinate.create(location.getLatitude(), location.getLongitude());
    }

}
