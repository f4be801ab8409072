package com.landavik.driver.repositories;

import com.landavik.driver.entities.UserRatingsEntity;

import rx.Observable;

/**
 * Reads and writes user ratings; callers observe a stream instead of polling.
 */
public interface RatingsRepository {

    /**
     * Update the user ratings with the given value.
     *
     * @param ratings The user ratings to save.
     */
    void updateRatings(UserRatingsEntity ratings);

    /**
     * Observe the user ratings as they are written.
     *
     * @return An observable of the latest user ratings.
     */
    Observable<UserRatingsEntity> observeRatings();
}
