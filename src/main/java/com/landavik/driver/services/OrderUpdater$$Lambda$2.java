/*
 * An action that stores each received order in the order repository captured when create was
 * called. It does not read the updater's field later.
 */
package com.landavik.driver.services;

import com.landavik.driver.entities.OrderEntity;
import com.landavik.driver.repositories.OrderRepository;

import rx.functions.Action1;

final /* synthetic */ class OrderUpdater$$Lambda$2 implements Action1 {
  private final OrderRepository repository;

  @Override
  public void call(Object order) {
    // The argument must be an OrderEntity; any other type throws ClassCastException.
    this.repository.updateOrder((OrderEntity)order);
  }

  private OrderUpdater$$Lambda$2(OrderRepository repository) {  
    this.repository = repository;
  }

  public static Action1 create(OrderRepository repository) {  
    return new OrderUpdater$$Lambda$2(repository);
  }
}
