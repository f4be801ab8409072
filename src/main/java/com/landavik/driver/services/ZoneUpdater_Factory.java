/*
 * Builds ZoneUpdater instances for dagger from five providers. create stores the providers once,
 * and each get call draws one value from every provider and passes them to a new ZoneUpdater.
 * Whether two updaters share an API client or a repository therefore depends on how the providers
 * themselves are scoped, not on this class.
 */
package com.landavik.driver.services;

import com.landavik.driver.datasources.ClientAPI;
import com.landavik.driver.entities.ZoneDetailsRepository;
import com.landavik.driver.interactor.map.ZoneInteractor;
import com.landavik.driver.portsandadapters.SchedulersAdapter;
import com.landavik.driver.repositories.ZoneStatisticsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ZoneUpdater_Factory implements Factory<ZoneUpdater> {
  private final Provider<ClientAPI> clientApiProvider;

  private final Provider<SchedulersAdapter> schedulersAdapterProvider;

  private final Provider<ZoneInteractor> zoneInteractorProvider;

  private final Provider<ZoneStatisticsRepository> zoneStatisticsRepositoryProvider;

  private final Provider<ZoneDetailsRepository> zoneDetailsRepositoryProvider;

  @Override
  public ZoneUpdater get() {
    // The argument order must match the ZoneUpdater constructor: client API, schedulers, zone
    // interactor, statistics repository, then details repository.
    return new ZoneUpdater(
        clientApiProvider.get(),
        schedulersAdapterProvider.get(),
        zoneInteractorProvider.get(),
        zoneStatisticsRepositoryProvider.get(),
        zoneDetailsRepositoryProvider.get());
  }

  private ZoneUpdater_Factory(
      Provider<ClientAPI> clientApiProvider,
      Provider<SchedulersAdapter> schedulersAdapterProvider,
      Provider<ZoneInteractor> zoneInteractorProvider,
      Provider<ZoneStatisticsRepository> zoneStatisticsRepositoryProvider,
      Provider<ZoneDetailsRepository> zoneDetailsRepositoryProvider) {
    // Each null check runs only when assertions are enabled. Without them, a null provider is
    // kept, and the failure surfaces at get as a NullPointerException.
    assert clientApiProvider != null;
    this.clientApiProvider = clientApiProvider;
    assert schedulersAdapterProvider != null;
    this.schedulersAdapterProvider = schedulersAdapterProvider;
    assert zoneInteractorProvider != null;
    this.zoneInteractorProvider = zoneInteractorProvider;
    assert zoneStatisticsRepositoryProvider != null;
    this.zoneStatisticsRepositoryProvider = zoneStatisticsRepositoryProvider;
    assert zoneDetailsRepositoryProvider != null;
    this.zoneDetailsRepositoryProvider = zoneDetailsRepositoryProvider;
  }

  /**
   * This is the public entry point, because the private constructor forces callers through here.
   */
  public static Factory<ZoneUpdater> create(
      Provider<ClientAPI> clientApiProvider,
      Provider<SchedulersAdapter> schedulersAdapterProvider,
      Provider<ZoneInteractor> zoneInteractorProvider,
      Provider<ZoneStatisticsRepository> zoneStatisticsRepositoryProvider,
      Provider<ZoneDetailsRepository> zoneDetailsRepositoryProvider) {
    return new ZoneUpdater_Factory(
        clientApiProvider,
        schedulersAdapterProvider,
        zoneInteractorProvider,
        zoneStatisticsRepositoryProvider,
        zoneDetailsRepositoryProvider);
  }
}
