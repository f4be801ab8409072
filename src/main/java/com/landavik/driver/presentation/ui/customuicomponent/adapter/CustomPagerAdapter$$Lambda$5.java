/*
 * A shared error action that rethrows the received Throwable through Exceptions.propagate, which
 * wraps checked exceptions in a RuntimeException, so an error in the stream is not silently lost.
 */
package com.landavik.driver.presentation.ui.customuicomponent.adapter;

import rx.exceptions.Exceptions;
import rx.functions.Action1;

public final class CustomPagerAdapter$$Lambda$5 implements Action1 {
  private static final CustomPagerAdapter$$Lambda$5 instance = new CustomPagerAdapter$$Lambda$5();

  private CustomPagerAdapter$$Lambda$5() {}

  public static Action1 get() {
    return instance;
  }

  @Override public final void call(Object input) {
    Exceptions.propagate((Throwable) input);
  }
}
