/*
 * A Dagger factory for ZoneInteractor that holds one Provider per constructor dependency. On each
 * get call it asks every provider for a value and passes the eight values to the constructor in
 * its declared order. Instances come only through the static create method, because the
 * constructor is private. Whether dependencies are shared between interactors depends on what each
 * Provider returns.
 */
package com.landavik.driver.interactor.map;

import com.landavik.driver.datasources.ClientAPI;
import com.landavik.driver.entities.ZoneDetailsRepository;
import com.landavik.driver.events.OurEventBus;
import com.landavik.driver.portsandadapters.SchedulersAdapter;
import com.landavik.driver.portsandadapters.datamappers.ZoneEntityDataMapper;
import com.landavik.driver.portsandadapters.datamappers.ZoneStatisticsEntityDataMapper;
import com.landavik.driver.repositories.ZoneRepository;
import com.landavik.driver.repositories.ZoneStatisticsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ZoneInteractor_Factory implements Factory<ZoneInteractor> {
  /**
   * Providers are stored instead of values, so each get call fetches its dependencies at that
   * moment.
   */
  private final Provider<ZoneRepository> zoneRepositoryProvider;

  private final Provider<ZoneEntityDataMapper> zoneEntityMapperProvider;

  private final Provider<ZoneStatisticsEntityDataMapper> zoneStatisticsMapperProvider;

  private final Provider<ZoneStatisticsRepository> zoneStatisticsRepositoryProvider;

  private final Provider<ZoneDetailsRepository> zoneDetailsRepositoryProvider;

  private final Provider<SchedulersAdapter> schedulersProvider;

  private final Provider<ClientAPI> clientApiProvider;

  private final Provider<OurEventBus> eventBusProvider;

  private ZoneInteractor_Factory(
      Provider<ZoneRepository> zoneRepositoryProvider,
      Provider<ZoneEntityDataMapper> zoneEntityMapperProvider,
      Provider<ZoneStatisticsEntityDataMapper> zoneStatisticsMapperProvider,
      Provider<ZoneStatisticsRepository> zoneStatisticsRepositoryProvider,
      Provider<ZoneDetailsRepository> zoneDetailsRepositoryProvider,
      Provider<SchedulersAdapter> schedulersProvider,
      Provider<ClientAPI> clientApiProvider,
      Provider<OurEventBus> eventBusProvider) {
    // These null checks run only when Java assertions are enabled; otherwise a null provider is
    // stored and fails later, when get calls it.
    assert zoneRepositoryProvider != null;
    this.zoneRepositoryProvider = zoneRepositoryProvider;
    assert zoneEntityMapperProvider != null;
    this.zoneEntityMapperProvider = zoneEntityMapperProvider;
    assert zoneStatisticsMapperProvider != null;
    this.zoneStatisticsMapperProvider = zoneStatisticsMapperProvider;
    assert zoneStatisticsRepositoryProvider != null;
    this.zoneStatisticsRepositoryProvider = zoneStatisticsRepositoryProvider;
    assert zoneDetailsRepositoryProvider != null;
    this.zoneDetailsRepositoryProvider = zoneDetailsRepositoryProvider;
    assert schedulersProvider != null;
    this.schedulersProvider = schedulersProvider;
    assert clientApiProvider != null;
    this.clientApiProvider = clientApiProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public ZoneInteractor get() {
    // Builds a new ZoneInteractor on every call; the providers are read in the constructor's
    // parameter order, and each parameter has a distinct type.
    return new ZoneInteractor(
        zoneRepositoryProvider.get(),
        zoneEntityMapperProvider.get(),
        zoneStatisticsMapperProvider.get(),
        zoneStatisticsRepositoryProvider.get(),
        zoneDetailsRepositoryProvider.get(),
        schedulersProvider.get(),
        clientApiProvider.get(),
        eventBusProvider.get());
  }

  /**
   * Static entry point that wraps the given providers without calling them, so no dependency is
   * created until get runs.
   */
  public static Factory<ZoneInteractor> create(
      Provider<ZoneRepository> zoneRepositoryProvider,
      Provider<ZoneEntityDataMapper> zoneEntityMapperProvider,
      Provider<ZoneStatisticsEntityDataMapper> zoneStatisticsMapperProvider,
      Provider<ZoneStatisticsRepository> zoneStatisticsRepositoryProvider,
      Provider<ZoneDetailsRepository> zoneDetailsRepositoryProvider,
      Provider<SchedulersAdapter> schedulersProvider,
      Provider<ClientAPI> clientApiProvider,
      Provider<OurEventBus> eventBusProvider) {
    return new ZoneInteractor_Factory(
        zoneRepositoryProvider,
        zoneEntityMapperProvider,
        zoneStatisticsMapperProvider,
        zoneStatisticsRepositoryProvider,
        zoneDetailsRepositoryProvider,
        schedulersProvider,
        clientApiProvider,
        eventBusProvider);
  }
}
