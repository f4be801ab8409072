package com.landavik.driver.repositories;

import com.landavik.driver.entities.DailyEarnings;

import rx.Observable;

/**
 * Holds the current daily earnings: writers push new values, and readers subscribe for changes.
 */
public interface EarningsRepository {

    /**
     * Update daily earnings with the given value.
     *
     * @param newEarnings The daily earnings to save.
     */
    void updateEarnings(DailyEarnings newEarnings);

    /**
     * Observe the daily earnings as they are written.
     *
     * @return An observable of the latest daily earning.
     */
    Observable<DailyEarnings> observeEarnings();
}
