/*
 * Wraps the orders stream of InMemoryOrderDataStore. observeOrder returns that stream unchanged
 * and updateOrder pushes into it, so an update goes straight to the current subscribers of the
 * same store.
 */
package com.landavik.driver.repositories;

import com.landavik.driver.datasources.order.InMemoryOrderDataStore;
import com.landavik.driver.entities.OrderEntity;

import rx.Observable;

public class OrderDataRepository implements OrderRepository {

    private final InMemoryOrderDataStore dataStore;

    public OrderDataRepository(InMemoryOrderDataStore dataStore) {
        this.dataStore = dataStore;
    }

    @Override
    public final Observable<OrderEntity> observeOrder() {
        return dataStore.orders;
    }

    @Override
    public final void updateOrder(OrderEntity order) {
        dataStore.orders.onNext(order);
    }
}
