/*
 * Passes ratings straight through to RatingsDataStore. Reads come from its observeRatings stream
 * and writes go to saveRatings, so what a subscriber sees depends only on the store.
 */
package com.landavik.driver.repositories;

import com.landavik.driver.datasources.ratings.RatingsDataStore;
import com.landavik.driver.entities.UserRatingsEntity;

import rx.Observable;

public class RatingsDataRepository implements RatingsRepository {

    private final RatingsDataStore dataStore;

    public RatingsDataRepository(RatingsDataStore dataStore) {
        this.dataStore = dataStore;
    }

    @Override
    public final Observable<UserRatingsEntity> observeRatings() {
        return dataStore.observeRatings();
    }

    @Override
    public final void updateRatings(UserRatingsEntity ratings) {
        dataStore.saveRatings(ratings);
    }
}
