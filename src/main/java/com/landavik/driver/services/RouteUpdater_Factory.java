/*
 * Builds RouteUpdater instances for dagger. create stores three providers, and each get call draws
 * a fresh value from each one and constructs a new RouteUpdater, so nothing is cached here.
 */
package com.landavik.driver.services;

import com.landavik.driver.datasources.ClientAPI;
import com.landavik.driver.portsandadapters.SchedulersAdapter;
import com.landavik.driver.repositories.RouteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RouteUpdater_Factory implements Factory<RouteUpdater> {
  private final Provider<ClientAPI> clientApiProvider;

  private final Provider<SchedulersAdapter> schedulersAdapterProvider;

  private final Provider<RouteRepository> routeRepositoryProvider;

  @Override
  public RouteUpdater get() {
    // The provider values follow the RouteUpdater constructor order: client API, schedulers, then
    // repository.
    return new RouteUpdater(
        clientApiProvider.get(), schedulersAdapterProvider.get(), routeRepositoryProvider.get());
  }

  private RouteUpdater_Factory(
      Provider<ClientAPI> clientApiProvider,
      Provider<SchedulersAdapter> schedulersAdapterProvider,
      Provider<RouteRepository> routeRepositoryProvider) {
    // These checks run only when the JVM has assertions enabled. Otherwise a null provider is
    // stored, and the failure appears later, at get.
    assert clientApiProvider != null;
    this.clientApiProvider = clientApiProvider;
    assert schedulersAdapterProvider != null;
    this.schedulersAdapterProvider = schedulersAdapterProvider;
    assert routeRepositoryProvider != null;
    this.routeRepositoryProvider = routeRepositoryProvider;
  }

  public static Factory<RouteUpdater> create(
      Provider<ClientAPI> clientApiProvider,
      Provider<SchedulersAdapter> schedulersAdapterProvider,
      Provider<RouteRepository> routeRepositoryProvider) {
    // This is the only way to build a factory, since the constructor is private.
    return new RouteUpdater_Factory(clientApiProvider, schedulersAdapterProvider, routeRepositoryProvider);
  }
}
