/*
 * Builds a SharedPrefsUserStorage from two dependencies through the static
 * BaseApplicationModule.sharedPrefsUserStorage(). SharedPreferences and ObjectMapper arrive as
 * providers at create(), and get() combines them on each call, so the factory itself holds no
 * storage instance.
 */
package com.landavik.driver.di.module;

import android.content.SharedPreferences;

import com.landavik.driver.data.cache.SharedPrefsUserStorage;
import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseApplicationModule_ProvidesUserPersistanceFactory implements Factory<SharedPrefsUserStorage> {
  private final BaseApplicationModule module;

  /**
   * Resolved once per get() call; its value is passed straight into the storage being built.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Passed on as a Lazy made by DoubleCheck.lazy, which calls this provider at most once, on the
   * Lazy's first get(), and then returns the same ObjectMapper; a storage that never asks its Lazy
   * causes no mapper to be created, and each get() here makes a new Lazy.
   */
  private final Provider<ObjectMapper> objectMapperProvider;

  private BaseApplicationModule_ProvidesUserPersistanceFactory(BaseApplicationModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    assert module != null;
    this.module = module;
    assert sharedPreferencesProvider != null;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    assert objectMapperProvider != null;
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public SharedPrefsUserStorage get() {
    // SharedPreferences is fetched immediately, while objectMapperProvider is not called here; it
    // is handed on wrapped by DoubleCheck.lazy. A null storage throws NullPointerException.
    return Preconditions.checkNotNull(
        BaseApplicationModule.sharedPrefsUserStorage(sharedPreferencesProvider.get(), DoubleCheck.lazy(objectMapperProvider)),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SharedPrefsUserStorage> create(BaseApplicationModule module, Provider<SharedPreferences> sharedPreferencesProvider, Provider<ObjectMapper> objectMapperProvider) {
    return new BaseApplicationModule_ProvidesUserPersistanceFactory(module, sharedPreferencesProvider, objectMapperProvider);
  }
}
