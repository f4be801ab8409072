/*
 * Abstract coordinate whose create factory normalises both angles before building an
 * AutoValue_Coordinate.
 */
package com.landavik.driver.entities;

public abstract class Coordinate {

    public abstract double latitude();
    public abstract double longitude();

    // Clamps latitude to [-90, 90] and wraps longitude into [-180, 180)
    public static Coordinate create(double latitude, double longitude) {
        double adjustedLatitude = Math.max(-90.0, Math.min(latitude, 90.0));
        double adjustedLongitude;
        if (-180.0 <= longitude && longitude < 180.0)
            adjustedLongitude = longitude;
        else
            adjustedLongitude = ((((longitude - 180) % 360) + 360) % 360) - 180;
        return new AutoValue_Coordinate(adjustedLatitude, adjustedLongitude);
    }

}
