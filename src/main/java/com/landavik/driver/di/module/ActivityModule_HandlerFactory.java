/*
 * Dagger factory that builds a new Handler on each get() via the static ActivityModule.handler(),
 * failing with NullPointerException if that returns null.
 */
package com.landavik.driver.di.module;

import android.os.Handler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_HandlerFactory implements Factory<Handler> {
  private final ActivityModule module;

  private ActivityModule_HandlerFactory(ActivityModule module) {
    // This is a plain assert, so the check runs only when the JVM has assertions enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public final Handler get() {
    return Preconditions.checkNotNull(
        ActivityModule.handler(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Handler> create(ActivityModule module) {
    return new ActivityModule_HandlerFactory(module);
  }
}
