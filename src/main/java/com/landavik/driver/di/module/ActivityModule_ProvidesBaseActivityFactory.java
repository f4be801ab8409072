/*
 * Dagger factory exposing the module's activity under its BaseActivity type, the provider type
 * ActivityModule_ProvidesFragmentManagerFactory accepts.
 */
package com.landavik.driver.di.module;

import com.landavik.driver.presentation.ui.activity.BaseActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesBaseActivityFactory implements Factory<BaseActivity> {
  private final ActivityModule module;

  private ActivityModule_ProvidesBaseActivityFactory(ActivityModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public final BaseActivity get() {
    // Returns the same stored instance on each call; a null activity makes this throw
    // NullPointerException with the message.
    return Preconditions.checkNotNull(
        module.activity,
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BaseActivity> create(ActivityModule module) {
    return new ActivityModule_ProvidesBaseActivityFactory(module);
  }
}
