/*
 * A function that maps a coordinate to the client API's order request for it, subscribed on the
 * updater's io scheduler. The updater's fields are read at each call.
 */
package com.landavik.driver.services;

import com.landavik.driver.entities.Coordinate;

import rx.functions.Func1;

final /* synthetic */ class OrderUpdater$$Lambda$1 implements Func1 {
  private final OrderUpdater updater;

  @Override
  public Object call(Object coordinate) {
    // The argument must be a Coordinate; any other type throws ClassCastException.
    return updater.clientApi.getOrder((Coordinate)coordinate).subscribeOn(updater.schedulers.io());
  }

  private OrderUpdater$$Lambda$1(OrderUpdater updater) {  
    this.updater = updater;
  }

  public static Func1 create(OrderUpdater updater) {  
    return new OrderUpdater$$Lambda$1(updater);
  }
}
