/*
 * A single shared, stateless RxJava Action1 that rethrows every error it receives through
 * Exceptions.propagate, so an error ends in an unchecked throw instead of being swallowed.
 */
package com.landavik.driver.presentation.mvp.presenter;

import rx.exceptions.Exceptions;
import rx.functions.Action1;

public final class NavigationFragmentPresenter$$Lambda$3 implements Action1 {
  private static final NavigationFragmentPresenter$$Lambda$3 instance = new NavigationFragmentPresenter$$Lambda$3();

  private NavigationFragmentPresenter$$Lambda$3() {
  }

  public static Action1 getInstance() {
    return instance;
  }

  @SuppressWarnings("LibraryCall")
  @Override
  public void call(Object error) {
    Exceptions.propagate((Throwable) error);
  }
}
