/*
 * Returns the UserEntity stored in the UserModule passed to create().
 */
package com.landavik.driver.di.module;

import com.landavik.driver.entities.UserEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserModule_ProvidesCurrentUserFactory implements Factory<UserEntity> {
  private final UserModule module;

  private UserModule_ProvidesCurrentUserFactory(UserModule module) {
    assert module != null;
    this.module = module;
  }

  /**
   * Every call returns the same user object held by the module; a module built with null makes
   * each call throw NullPointerException instead of returning null.
   */
  @Override
  public UserEntity get() {
    return Preconditions.checkNotNull(
        module.user, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserEntity> create(UserModule module) {
    return new UserModule_ProvidesCurrentUserFactory(module);
  }
}
