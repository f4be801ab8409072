/*
 * Supplies a CurrentUserHolder by fetching the DriverApplicationController from its provider and
 * passing it through UserModule.provideCurrentUserHolder, which returns the controller itself.
 */
package com.landavik.driver.di.module;

import com.landavik.driver.interactor.CurrentUserHolder;
import com.landavik.driver.presentation.DriverApplicationController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvidesLogoutActionFactory implements Factory<CurrentUserHolder> {
  private final UserModule module;

  private final Provider<DriverApplicationController> provider;

  private UserModule_ProvidesLogoutActionFactory(
      UserModule module, Provider<DriverApplicationController> provider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  /**
   * The result is the controller object seen through its CurrentUserHolder type, so it is the same
   * instance the provider gave; a null controller makes this throw NullPointerException.
   */
  @Override
  public CurrentUserHolder get() {
    return Preconditions.checkNotNull(
        UserModule.provideCurrentUserHolder(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CurrentUserHolder> create(
      UserModule module, Provider<DriverApplicationController> provider) {
    return new UserModule_ProvidesLogoutActionFactory(module, provider);
  }
}
