package com.landavik.driver.presentation.mvp.presenter;

/**
 * Instances come from create. Its arguments are passed on to AutoValue_TripDataModel in the same
 * order.
 */
public abstract class TripDataModel {

    public static TripDataModel create(int tripId, int waitingTimeMinutes, double distanceTravelledKm, int numberOfPickups, int numberOfDrops, boolean tripInProgress){
        // The three int counts share a type, so passing them in the wrong order still compiles.
        return new AutoValue_TripDataModel(tripId, waitingTimeMinutes, distanceTravelledKm, numberOfPickups, numberOfDrops, tripInProgress);
    }

    public abstract int getTripId();

    public abstract int getDurationMinutes();

    public abstract double getDistanceKm();

    public abstract int getPickupCount();

    public abstract int getDropCount();

    public abstract boolean isCompleted();
}
