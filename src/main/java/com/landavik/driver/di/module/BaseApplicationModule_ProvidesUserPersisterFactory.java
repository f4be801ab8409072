/*
 * Turns a SharedPrefsUserStorage into the UserPersister binding: get() pulls a storage from
 * sharedPrefsUserStorageProvider and passes it to the static
 * BaseApplicationModule.userPersister(), then returns the result after a null check.
 */
package com.landavik.driver.di.module;

import com.landavik.driver.data.cache.SharedPrefsUserStorage;
import com.landavik.driver.datasources.user.UserPersister;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseApplicationModule_ProvidesUserPersisterFactory implements Factory<UserPersister> {
  private final BaseApplicationModule module;

  /**
   * Called once per get(); if it builds a new storage on every call, each UserPersister gets its
   * own storage, so any sharing depends on how this provider is scoped.
   */
  private final Provider<SharedPrefsUserStorage> sharedPrefsUserStorageProvider;

  private BaseApplicationModule_ProvidesUserPersisterFactory(BaseApplicationModule module,
      Provider<SharedPrefsUserStorage> sharedPrefsUserStorageProvider) {
    assert module != null;
    this.module = module;
    assert sharedPrefsUserStorageProvider != null;
    this.sharedPrefsUserStorageProvider = sharedPrefsUserStorageProvider;
  }

  @Override
  public UserPersister get() {
    return Preconditions.checkNotNull(
        BaseApplicationModule.userPersister(sharedPrefsUserStorageProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserPersister> create(BaseApplicationModule module, Provider<SharedPrefsUserStorage> sharedPrefsUserStorageProvider) {
    return new BaseApplicationModule_ProvidesUserPersisterFactory(module, sharedPrefsUserStorageProvider);
  }
}
