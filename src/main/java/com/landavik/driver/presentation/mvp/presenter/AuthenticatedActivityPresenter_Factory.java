/*
 * Creates a new AuthenticatedActivityPresenter on every get(), taking one LogoutInteractor from
 * the provider each time. The presenter's view field is left null by this factory.
 */
package com.landavik.driver.presentation.mvp.presenter;

import com.landavik.driver.interactor.logout.LogoutInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthenticatedActivityPresenter_Factory
       implements Factory<AuthenticatedActivityPresenter> {
  private final Provider<LogoutInteractor> logoutInteractorProvider;

  private AuthenticatedActivityPresenter_Factory(
      Provider<LogoutInteractor> logoutInteractorProvider) {  
    // Checked only when assertions are enabled; otherwise a null provider fails at get().
    assert logoutInteractorProvider != null;
    this.logoutInteractorProvider = logoutInteractorProvider;
  }

  @Override
  public AuthenticatedActivityPresenter get() {  
    return new AuthenticatedActivityPresenter(
        logoutInteractorProvider.get()
    );
  }

  /**
   * The only way to build this factory, since the constructor is private.
   */
  public static Factory<AuthenticatedActivityPresenter> create(
      Provider<LogoutInteractor> logoutInteractorProvider) {  
    return new AuthenticatedActivityPresenter_Factory(logoutInteractorProvider);
  }
}
