/*
 * A stateless error handler that logs any throwable through Timber at error level. getInstance
 * always returns the same shared instance.
 */
package com.landavik.driver.services;

import rx.functions.Action1;

import timber.log.Timber;

final /* synthetic */ class OrderUpdater$$Lambda$3 implements Action1 {
  private final static OrderUpdater$$Lambda$3 instance = new OrderUpdater$$Lambda$3();

  @Override
  public void call(Object throwable) {
    Timber.e((Throwable)throwable);
  }

  private OrderUpdater$$Lambda$3() {    
  }

  public static Action1 getInstance() {  
    return instance;
  }
}
