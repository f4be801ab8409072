/*
 * Contract for saving the current queue number and observing its changes.
 */
package com.landavik.driver.repositories;

import com.landavik.driver.entities.QueueNumber;

import rx.Observable;

public interface QueueNumberRepository {

    void updateQueueNumber(QueueNumber queueNumber);

    Observable<QueueNumber> observeQueueNumber();
}
