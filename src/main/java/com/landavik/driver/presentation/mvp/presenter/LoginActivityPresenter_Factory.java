/*
 * Factory for LoginActivityPresenter: create wraps three providers, and each get call asks every
 * provider for a value and builds a new presenter, so no presenter is shared between calls.
 */
package com.landavik.driver.presentation.mvp.presenter;

import com.landavik.driver.interactor.activities.LoginInteractor;
import com.landavik.driver.interactor.activities.LoginStateMachine;
import com.landavik.driver.portsandadapters.SchedulersAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginActivityPresenter_Factory implements Factory<LoginActivityPresenter> {
  private final Provider<LoginInteractor> interactorProvider;
  private final Provider<SchedulersAdapter> schedulersProvider;
  private final Provider<LoginStateMachine> machineProvider;

  @Override
  public LoginActivityPresenter get() {
    // Provider values are passed in the constructor's order: interactor, schedulers, state
    // machine.
    return new LoginActivityPresenter(
        interactorProvider.get(), schedulersProvider.get(), machineProvider.get());
  }

  private LoginActivityPresenter_Factory(Provider<LoginInteractor> interactorProvider,
      Provider<SchedulersAdapter> schedulersProvider,
      Provider<LoginStateMachine> machineProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider fails
    // later, at the first get call.
    assert interactorProvider != null;
    this.interactorProvider = interactorProvider;
    assert schedulersProvider != null;
    this.schedulersProvider = schedulersProvider;
    assert machineProvider != null;
    this.machineProvider = machineProvider;
  }

  public static Factory<LoginActivityPresenter> create(Provider<LoginInteractor> interactorProvider,
      Provider<SchedulersAdapter> schedulersProvider,
      Provider<LoginStateMachine> machineProvider) {
    return new LoginActivityPresenter_Factory(interactorProvider, schedulersProvider, machineProvider);
  }
}
