package com.landavik.driver.di.module;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseApplicationModule_ProvidesSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final BaseApplicationModule module;

  private BaseApplicationModule_ProvidesSharedPreferencesFactory(BaseApplicationModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public SharedPreferences get() {
    // Opens the preferences file named "Default" in MODE_PRIVATE; renaming it would start
    // from an empty store and leave saved values behind.
    return Preconditions.checkNotNull(
        module.application.getSharedPreferences("Default", Context.MODE_PRIVATE),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SharedPreferences> create(BaseApplicationModule module) {
    return new BaseApplicationModule_ProvidesSharedPreferencesFactory(module);
  }
}
