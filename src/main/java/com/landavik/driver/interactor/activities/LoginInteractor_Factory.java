/*
 * Builds LoginInteractor instances for Dagger from five injected providers. create stores the
 * providers. Each get() call asks every provider for a value and passes them into a new interactor
 * in constructor order, so each call yields a fresh interactor that starts its own state
 * subscription.
 */
package com.landavik.driver.interactor.activities;

import com.landavik.driver.datasources.AuthApi;
import com.landavik.driver.datasources.user.UserPersister;
import com.landavik.driver.portsandadapters.SchedulersAdapter;
import com.landavik.driver.repositories.PubSubTokenRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginInteractor_Factory implements Factory<LoginInteractor> {
  private final Provider<PubSubTokenRepository> tokenRepositoryProvider;

  private final Provider<AuthApi> authApiProvider;

  private final Provider<UserPersister> userPersisterProvider;

  private final Provider<SchedulersAdapter> schedulersProvider;

  private final Provider<LoginStateMachine> stateMachineProvider;

  private LoginInteractor_Factory(
      Provider<PubSubTokenRepository> tokenRepositoryProvider,
      Provider<AuthApi> authApiProvider,
      Provider<UserPersister> userPersisterProvider,
      Provider<SchedulersAdapter> schedulersProvider,
      Provider<LoginStateMachine> stateMachineProvider) {
    // Null providers are rejected only when assertions are enabled; otherwise a null fails later
    // in get().
    assert tokenRepositoryProvider != null;
    this.tokenRepositoryProvider = tokenRepositoryProvider;
    assert authApiProvider != null;
    this.authApiProvider = authApiProvider;
    assert userPersisterProvider != null;
    this.userPersisterProvider = userPersisterProvider;
    assert schedulersProvider != null;
    this.schedulersProvider = schedulersProvider;
    assert stateMachineProvider != null;
    this.stateMachineProvider = stateMachineProvider;
  }

  @Override
  public LoginInteractor get() {
    return new LoginInteractor(
        tokenRepositoryProvider.get(),
        authApiProvider.get(),
        userPersisterProvider.get(),
        schedulersProvider.get(),
        stateMachineProvider.get());
  }

  /**
   * Static entry point; the constructor is private, so instances come only from here.
   */
  public static Factory<LoginInteractor> create(
      Provider<PubSubTokenRepository> tokenRepositoryProvider,
      Provider<AuthApi> authApiProvider,
      Provider<UserPersister> userPersisterProvider,
      Provider<SchedulersAdapter> schedulersProvider,
      Provider<LoginStateMachine> stateMachineProvider) {

    return new LoginInteractor_Factory(
        tokenRepositoryProvider,
        authApiProvider,
        userPersisterProvider,
        schedulersProvider,
        stateMachineProvider);
  }
}
