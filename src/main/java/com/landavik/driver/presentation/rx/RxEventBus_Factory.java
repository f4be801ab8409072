/*
 * Dagger factory held as a single enum constant; each get call still builds a new RxEventBus.
 */
package com.landavik.driver.presentation.rx;

import dagger.internal.Factory;

public enum RxEventBus_Factory implements Factory<RxEventBus> {
  INSTANCE;

  @Override
  public RxEventBus get() {
    return new RxEventBus();
  }

  public static Factory<RxEventBus> create() {
    return INSTANCE;
  }
}
