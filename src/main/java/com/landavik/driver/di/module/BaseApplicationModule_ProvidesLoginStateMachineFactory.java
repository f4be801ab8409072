/*
 * Binds the LoginStateMachine type to an implementation: get() pulls an
 * HttpStatusLoginStateMachine from its provider and passes it through the static
 * BaseApplicationModule.loginStateMachine(), whose result is returned after a null check. The
 * provider is called once per get(), so whether callers share a state machine follows from that
 * provider.
 */
package com.landavik.driver.di.module;

import com.landavik.driver.interactor.activities.LoginStateMachine;
import com.landavik.driver.portsandadapters.HttpStatusLoginStateMachine;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseApplicationModule_ProvidesLoginStateMachineFactory implements Factory<LoginStateMachine> {
  private final BaseApplicationModule module;

  /**
   * Supplies the HttpStatusLoginStateMachine argument; it is stored, not called, at construction,
   * so building this factory creates no state machine.
   */
  private final Provider<HttpStatusLoginStateMachine> loginStateMachineProvider;

  private BaseApplicationModule_ProvidesLoginStateMachineFactory(BaseApplicationModule module,
      Provider<HttpStatusLoginStateMachine> loginStateMachineProvider) {
    assert module != null;
    this.module = module;
    assert loginStateMachineProvider != null;
    this.loginStateMachineProvider = loginStateMachineProvider;
  }

  @Override
  public LoginStateMachine get() {
    return Preconditions.checkNotNull(
        BaseApplicationModule.loginStateMachine(loginStateMachineProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginStateMachine> create(BaseApplicationModule module, Provider<HttpStatusLoginStateMachine> loginStateMachineProvider) {
    return new BaseApplicationModule_ProvidesLoginStateMachineFactory(module, loginStateMachineProvider);
  }
}
