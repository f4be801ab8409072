/*
 * Holds the queue number in memory as a one-slot replay subject seeded with QueueNumber.EMPTY, so
 * a new subscriber immediately receives the latest number and then each later update.
 */
package com.landavik.driver.repositories;

import com.landavik.driver.entities.QueueNumber;

import rx.Observable;
import rx.subjects.ReplaySubject;

public class InMemoryQueueNumberRepository implements QueueNumberRepository {

    private ReplaySubject<QueueNumber> queueNumberSubject;

    public InMemoryQueueNumberRepository() {
        queueNumberSubject = ReplaySubject.createWithSize(1);
        queueNumberSubject.onNext(QueueNumber.EMPTY);
    }

    @Override
    public final void updateQueueNumber(QueueNumber newQueueNumber) {
        queueNumberSubject.onNext(newQueueNumber);
    }

    @Override
    public final Observable<QueueNumber> observeQueueNumber() {
        // Repeated equal numbers in a row are passed on once.
        return queueNumberSubject.distinctUntilChanged();
    }
}
