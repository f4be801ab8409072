/*
 * Abstract driver-ratings value with a create factory and a zero-valued EMPTY instance.
 */
package com.landavik.driver.entities;

public abstract class UserRatingsEntity {

    public static final UserRatingsEntity EMPTY = UserRatingsEntity.create("", 0.0, 0, 0);

    /**
     * The arguments pass through unchanged; only a null driverId is rejected, by the constructor.
     */
    public static UserRatingsEntity create(String driverId, double rating, int count, int months) {
        return new AutoValue_UserRatingsEntity(driverId, rating, count, months);
    }

    public abstract String getDriverId();
    public abstract double getRating();
    public abstract int getCount();
    public abstract int getMonths();

}
