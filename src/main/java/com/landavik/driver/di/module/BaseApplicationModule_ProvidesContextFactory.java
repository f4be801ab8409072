/*
 * Exposes the module's application field to Dagger as a plain Context. get() reads the field on
 * each call rather than copying it at construction, so the value returned is whatever the field
 * holds when get() runs.
 */
package com.landavik.driver.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseApplicationModule_ProvidesContextFactory implements Factory<Context> {
  private final BaseApplicationModule module;

  private BaseApplicationModule_ProvidesContextFactory(BaseApplicationModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Context get() {
    return Preconditions.checkNotNull(
        module.application,
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Context> create(BaseApplicationModule module) {
    return new BaseApplicationModule_ProvidesContextFactory(module);
  }
}
