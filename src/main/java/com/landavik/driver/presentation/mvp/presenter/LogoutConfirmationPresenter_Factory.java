/*
 * Factory for LogoutConfirmationPresenter; each get call fetches the interactor from its provider
 * and builds a new presenter, and create is the only way to obtain the factory.
 */
package com.landavik.driver.presentation.mvp.presenter;

import com.landavik.driver.interactor.logout.LogoutInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogoutConfirmationPresenter_Factory implements Factory<LogoutConfirmationPresenter> {
  private final Provider<LogoutInteractor> interactorProvider;

  @Override
  public LogoutConfirmationPresenter get() {
    return new LogoutConfirmationPresenter(
        interactorProvider.get());
  }

  private LogoutConfirmationPresenter_Factory(Provider<LogoutInteractor> interactorProvider) {
    // Checked only when assertions are enabled; otherwise a null provider fails at the first get.
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
  }

  public static Factory<LogoutConfirmationPresenter> create(Provider<LogoutInteractor> interactorProvider) {
    return new LogoutConfirmationPresenter_Factory(interactorProvider);
  }
}
