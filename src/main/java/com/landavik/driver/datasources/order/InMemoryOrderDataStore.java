/*
 * Holds orders in a serialized subject that replays the most recent order to each new subscriber.
 */
package com.landavik.driver.datasources.order;

import com.landavik.driver.entities.OrderEntity;

import rx.subjects.ReplaySubject;
import rx.subjects.Subject;

public class InMemoryOrderDataStore {
    public final Subject<OrderEntity, OrderEntity> orders = ReplaySubject.<OrderEntity> createWithSize(1).toSerialized();
}
