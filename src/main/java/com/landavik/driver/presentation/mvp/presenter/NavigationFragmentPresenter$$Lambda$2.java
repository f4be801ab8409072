/*
 * Adapts a NavigationFragmentPresenter into an RxJava Action1. For each emitted item it casts the
 * item to NavigationFragmentModel and passes it, with the presenter, to the static onModelUpdated.
 */
package com.landavik.driver.presentation.mvp.presenter;

import com.landavik.driver.interactor.navigation.NavigationFragmentModel;

import rx.functions.Action1;

public final class NavigationFragmentPresenter$$Lambda$2 implements Action1 {
  private final NavigationFragmentPresenter presenter;

  private NavigationFragmentPresenter$$Lambda$2(NavigationFragmentPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(NavigationFragmentPresenter presenter) {
    return new NavigationFragmentPresenter$$Lambda$2(presenter);
  }

  @SuppressWarnings("LibraryCall")
  @Override
  public void call(Object model) {
    // An item that is not a NavigationFragmentModel fails this cast with ClassCastException.
    NavigationFragmentPresenter.onModelUpdated(this.presenter, (NavigationFragmentModel) model);
  }
}
