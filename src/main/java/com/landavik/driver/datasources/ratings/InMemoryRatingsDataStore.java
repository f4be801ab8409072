/*
 * Holds user ratings in memory in a one-slot replay subject seeded with UserRatingsEntity.EMPTY,
 * so each new observer immediately gets the latest saved ratings, or EMPTY before any save.
 */
package com.landavik.driver.datasources.ratings;

import com.landavik.driver.entities.UserRatingsEntity;

import rx.Observable;
import rx.subjects.ReplaySubject;

public class InMemoryRatingsDataStore implements RatingsDataStore {

    private final ReplaySubject<UserRatingsEntity> subject = ReplaySubject.createWithSize(1);

    public InMemoryRatingsDataStore() {
        subject.onNext(UserRatingsEntity.EMPTY);
    }

    @Override
    public final Observable<UserRatingsEntity> observeRatings() {
        return subject;
    }

    @Override
    public final void saveRatings(final UserRatingsEntity ratings) {
        subject.onNext(ratings);
    }

}
