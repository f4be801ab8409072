/*
 * Contract for observing the current order and pushing a new one into that stream.
 */
package com.landavik.driver.repositories;

import com.landavik.driver.entities.OrderEntity;

import rx.Observable;

public interface OrderRepository {

    Observable<OrderEntity> observeOrder();

    void updateOrder(OrderEntity order);
}
