/*
 * AutoValue value type holding a vehicle's air-conditioning and wheelchair flags and its seat
 * count, compared by value.
 */
package com.landavik.driver.entities;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class VehicleProperties {
    public static VehicleProperties create() {
        return new AutoValue_VehicleProperties();
    }

    public abstract boolean isAirConditioned();
    public abstract boolean isWheelchairAccessible();
    public abstract int getSeatCount();
}
