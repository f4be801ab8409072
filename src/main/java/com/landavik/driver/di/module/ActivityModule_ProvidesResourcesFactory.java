/*
 * Dagger factory returning the activity's Resources, looked up afresh from module.activity on each
 * get().
 */
package com.landavik.driver.di.module;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesResourcesFactory implements Factory<Resources> {
  private final ActivityModule module;

  private ActivityModule_ProvidesResourcesFactory(ActivityModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public final Resources get() {
    // A null activity fails on getResources() with a plain NullPointerException before this check
    // runs; only a null Resources produces the message.
    return Preconditions.checkNotNull(
        module.activity.getResources(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Resources> create(ActivityModule module) {
    return new ActivityModule_ProvidesResourcesFactory(module);
  }
}
