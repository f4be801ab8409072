/*
 * Value type for trip statistics that is built only through create. create passes all six values,
 * in order, to AutoValue_TripDataModel, and the type declares one abstract getter for each value.
 */
package com.landavik.driver.presentation.mvp.presenter;

public abstract class TripDataModel {

    public static TripDataModel create(int moneyEarned, int numberOfTrips, double rating, int count, int months, boolean ratingsFeatureEnabled){
        return new AutoValue_TripDataModel(moneyEarned, numberOfTrips, rating, count, months, ratingsFeatureEnabled);
    }

    public abstract int getMoneyEarned();

    public abstract int getNumberOfTrips();

    public abstract double getRating();

    public abstract int getCount();

    public abstract int getMonths();

    public abstract boolean isRatingsFeatureEnabled();
}
