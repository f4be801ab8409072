/*
 * Dagger factory exposing the module's activity as a Context, so consumers receive the activity
 * itself rather than the application context.
 */
package com.landavik.driver.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesContextFactory implements Factory<Context> {
  private final ActivityModule module;

  private ActivityModule_ProvidesContextFactory(ActivityModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public final Context get() {
    // There is no wrapping or copying: every get() returns the stored activity, or throws if it is
    // null.
    return Preconditions.checkNotNull(
        module.activity, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Context> create(ActivityModule module) {
    return new ActivityModule_ProvidesContextFactory(module);
  }
}
