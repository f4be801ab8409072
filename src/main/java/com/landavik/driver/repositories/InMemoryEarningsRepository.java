/*
 * Holds daily earnings in memory. A replay subject of size one keeps only the latest value and is
 * seeded with DailyEarnings.EMPTY, so each new subscriber gets a value at once.
 */
package com.landavik.driver.repositories;

import com.landavik.driver.entities.DailyEarnings;

import rx.Observable;
import rx.subjects.ReplaySubject;

public class InMemoryEarningsRepository implements EarningsRepository {

    private ReplaySubject<DailyEarnings> earningsSubject;

    public InMemoryEarningsRepository() {
        earningsSubject = ReplaySubject.createWithSize(1);
        earningsSubject.onNext(DailyEarnings.EMPTY);
    }

    @Override
    public final void updateEarnings(DailyEarnings newEarnings) {
        earningsSubject.onNext(newEarnings);
    }

    @Override
    public final Observable<DailyEarnings> observeEarnings() {
        // Consecutive equal values, compared with equals, reach a subscriber once.
        return earningsSubject.distinctUntilChanged();
    }
}
