/*
 * Dagger factory exposing the module's activity as a plain Activity, returning the same instance
 * on every get().
 */
package com.landavik.driver.di.module;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesActivityFactory implements Factory<Activity> {
  private final ActivityModule module;

  private ActivityModule_ProvidesActivityFactory(ActivityModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public final Activity get() {
    // A null activity surfaces here as NullPointerException with this message, not when the
    // factory is constructed.
    return Preconditions.checkNotNull(
        module.activity, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Activity> create(ActivityModule module) {
    return new ActivityModule_ProvidesActivityFactory(module);
  }
}
