/*
 * A shared completion action that only writes a debug log line noting that flag updates are no
 * longer subscribed to; get returns its single instance.
 */
package com.landavik.driver.presentation.ui.customuicomponent.adapter;

import rx.functions.Action0;

import timber.log.Timber;

public final class CustomPagerAdapter$$Lambda$6 implements Action0 {
  private static final CustomPagerAdapter$$Lambda$6 instance = new CustomPagerAdapter$$Lambda$6();

  private CustomPagerAdapter$$Lambda$6() {}

  public static Action0 get() {
    return instance;
  }

  @Override public final void call() {
    Timber.d("stopped subscribing to flag updates");
  }
}
