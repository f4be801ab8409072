/*
 * Supplies LogoutInteractor for dependency injection; create() captures the user-holder and
 * navigator providers, and each get() builds a fresh interactor from their current values.
 */
package com.landavik.driver.interactor.logout;

import com.landavik.driver.interactor.CurrentUserHolder;
import com.landavik.driver.interactor.Navigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogoutInteractor_Factory implements Factory<LogoutInteractor> {
  private final Provider<CurrentUserHolder> currentUserHolderProvider;

  private final Provider<Navigator> navigatorProvider;

  private LogoutInteractor_Factory(
      Provider<CurrentUserHolder> currentUserHolderProvider,
      Provider<Navigator> navigatorProvider) {  
    // These asserts check only when assertions are enabled; otherwise a null provider is stored
    // and fails later, at get().
    assert currentUserHolderProvider != null;
    this.currentUserHolderProvider = currentUserHolderProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public LogoutInteractor get() {  
    // A new interactor is built on each call; only the providers decide whether its collaborators
    // are shared.
    return new LogoutInteractor(currentUserHolderProvider.get(), navigatorProvider.get());  }

  public static Factory<LogoutInteractor> create(
      Provider<CurrentUserHolder> currentUserHolderProvider,
      Provider<Navigator> navigatorProvider) {  
    return new LogoutInteractor_Factory(currentUserHolderProvider, navigatorProvider);
  }
}
