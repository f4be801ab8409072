/*
 * Builds ShiftInformationInteractor instances for Dagger. The static create method wraps two
 * javax.inject Providers. Each get call asks both providers for a value and passes the results,
 * schedulers adapter first, to a new interactor's constructor, so every get returns a distinct
 * interactor object.
 */
package com.landavik.driver.interactor.shiftinformation;

import com.landavik.driver.datasources.ClientAPI;
import com.landavik.driver.portsandadapters.SchedulersAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShiftInformationInteractor_Factory implements Factory<ShiftInformationInteractor> {
  private final Provider<SchedulersAdapter> schedulersAdapterProvider;

  private final Provider<ClientAPI> clientApiProvider;

  private ShiftInformationInteractor_Factory(
      Provider<SchedulersAdapter> schedulersAdapterProvider,
      Provider<ClientAPI> clientApiProvider) {
    // These null checks fire only when Java assertions are enabled; with them off, a null provider
    // is stored and fails with a NullPointerException on the first get.
    assert schedulersAdapterProvider != null;
    this.schedulersAdapterProvider = schedulersAdapterProvider;
    assert clientApiProvider != null;
    this.clientApiProvider = clientApiProvider;
  }

  @Override
  public ShiftInformationInteractor get() {
    return new ShiftInformationInteractor(schedulersAdapterProvider.get(), clientApiProvider.get());
  }

  public static Factory<ShiftInformationInteractor> create(Provider<SchedulersAdapter> schedulersAdapterProvider, Provider<ClientAPI> clientApiProvider) {
    return new ShiftInformationInteractor_Factory(schedulersAdapterProvider, clientApiProvider);
  }
}
