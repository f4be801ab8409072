/*
 * Supplies the app's Handler to Dagger: get() asks the static BaseApplicationModule.mainHandler()
 * for one on every call and turns a null result into a NullPointerException carrying the message
 * below. Instances come only from create(), because the constructor is private.
 */
package com.landavik.driver.di.module;

import android.os.Handler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseApplicationModule_ProvideMainThreadHandlerFactory implements Factory<Handler> {
  private final BaseApplicationModule module;

  private BaseApplicationModule_ProvideMainThreadHandlerFactory(BaseApplicationModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Handler get() {
    return Preconditions.checkNotNull(
        BaseApplicationModule.mainHandler(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Handler> create(BaseApplicationModule module) {
    return new BaseApplicationModule_ProvideMainThreadHandlerFactory(module);
  }
}
