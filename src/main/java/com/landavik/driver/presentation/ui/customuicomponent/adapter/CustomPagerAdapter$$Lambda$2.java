/*
 * A shared, stateless function that turns an ImmutableCollection into an Observable emitting each
 * element in turn, with get returning its single instance. Input of any other type fails the cast.
 */
package com.landavik.driver.presentation.ui.customuicomponent.adapter;

import com.google.common.collect.ImmutableCollection;

import rx.Observable;
import rx.functions.Func1;

public final class CustomPagerAdapter$$Lambda$2 implements Func1 {
  private static final CustomPagerAdapter$$Lambda$2 instance = new CustomPagerAdapter$$Lambda$2();

  private CustomPagerAdapter$$Lambda$2() {}

  public static Func1 get() {
    return instance;
  }

  @Override public final Object call(Object input) {
    Observable just = Observable.from((ImmutableCollection) input);
    return just;
  }
}
