/*
 * Enum-backed single factory: create always returns INSTANCE, while each get call builds a new
 * InfoFragmentPresenter.
 */
package com.landavik.driver.presentation.mvp.presenter;

import dagger.internal.Factory;

public enum InfoFragmentPresenter_Factory implements Factory<InfoFragmentPresenter> {
  INSTANCE;

  @Override
  public InfoFragmentPresenter get() {
    return new InfoFragmentPresenter();
  }

  public static Factory<InfoFragmentPresenter> create() {
    return INSTANCE;
  }
}
