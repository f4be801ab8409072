/*
 * One shared, stateless error handler for Rx subscriptions that logs any throwable with a fixed
 * dashboard message.
 */
package com.landavik.driver.presentation.mvp.presenter;

import rx.functions.Action1;

import timber.log.Timber;

public final class ErrorLogAction implements Action1<Throwable> {
  private static final ErrorLogAction INSTANCE = new ErrorLogAction();

  private ErrorLogAction() {
  }

  public static Action1<Throwable> getInstance() {
    return INSTANCE;
  }


  @Override
  public void call(Throwable throwable) {
    // The message names DashboardPresenter whichever subscription passed the error.
    Timber.e(throwable, "Unhandled error in DashboardPresenter");
  }
}
