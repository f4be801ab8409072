/*
 * Contract for a ratings store that streams the current ratings and accepts replacements through
 * saveRatings.
 */
package com.landavik.driver.datasources.ratings;

import com.landavik.driver.entities.UserRatingsEntity;

import rx.Observable;

public interface RatingsDataStore {

    Observable<UserRatingsEntity> observeRatings();

    void saveRatings(final UserRatingsEntity ratings);

}
