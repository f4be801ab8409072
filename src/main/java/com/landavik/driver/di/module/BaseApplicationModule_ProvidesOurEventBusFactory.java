/*
 * Provides the OurEventBus binding from an RxEventBus: each get() fetches an RxEventBus from
 * rxEventBusProvider and hands it to the static BaseApplicationModule.eventBus(), returning that
 * method's result once it has been checked for null.
 */
package com.landavik.driver.di.module;

import com.landavik.driver.events.OurEventBus;
import com.landavik.driver.presentation.rx.RxEventBus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseApplicationModule_ProvidesOurEventBusFactory implements Factory<OurEventBus> {
  private final BaseApplicationModule module;

  /**
   * Stored without being called; an RxEventBus is first requested inside get(), so creating this
   * factory builds no event bus.
   */
  private final Provider<RxEventBus> rxEventBusProvider;

  private BaseApplicationModule_ProvidesOurEventBusFactory(BaseApplicationModule module, Provider<RxEventBus> rxEventBusProvider) {
    assert module != null;
    this.module = module;
    assert rxEventBusProvider != null;
    this.rxEventBusProvider = rxEventBusProvider;
  }

  @Override
  public OurEventBus get() {
    return Preconditions.checkNotNull(
        BaseApplicationModule.eventBus(rxEventBusProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OurEventBus> create(BaseApplicationModule module, Provider<RxEventBus> rxEventBusProvider) {
    return new BaseApplicationModule_ProvidesOurEventBusFactory(module, rxEventBusProvider);
  }
}
