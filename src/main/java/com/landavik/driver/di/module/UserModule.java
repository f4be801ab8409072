/*
 * Holds the logged-in UserEntity given at construction and exposes the application controller as
 * the CurrentUserHolder.
 */
package com.landavik.driver.di.module;

import com.landavik.driver.entities.UserEntity;
import com.landavik.driver.interactor.CurrentUserHolder;
import com.landavik.driver.presentation.DriverApplicationController;

/**
 * A module to wrap the logged in user.
 */
public class UserModule {

  /**
   * Read directly by the current-user factory, which throws if this is null.
   */
  final UserEntity user;

  public UserModule(UserEntity user) {
    this.user = user;
  }

  static CurrentUserHolder provideCurrentUserHolder(final DriverApplicationController controller) {
    return controller;
  }
}
