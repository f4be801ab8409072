/*
 * Supplies MapFragmentInteractor for dependency injection: create() captures nine providers, the
 * constructor asserts each is non-null and stores it, and get() takes one value from every
 * provider and builds a new interactor. Nothing is cached here, so the lifetime and sharing of the
 * interactor and its collaborators are decided by whoever holds this factory and by the providers
 * themselves.
 */
package com.landavik.driver.interactor.map;

import com.landavik.driver.data.configuration.FeatureFlags;
import com.landavik.driver.datasources.ClientAPI;
import com.landavik.driver.datasources.LocationProvider;
import com.landavik.driver.entities.ZoneDetailsRepository;
import com.landavik.driver.portsandadapters.SchedulersAdapter;
import com.landavik.driver.portsandadapters.datamappers.VehicleEntityDataMapper;
import com.landavik.driver.repositories.QueueNumberRepository;
import com.landavik.driver.repositories.VehicleRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MapFragmentInteractor_Factory implements Factory<MapFragmentInteractor> {
  /**
   * There is one provider per constructor parameter, declared in the constructor's parameter
   * order, which get() follows.
   */
  private final Provider<LocationProvider> locationProviderProvider;

  private final Provider<QueueNumberRepository> queueNumberRepositoryProvider;

  private final Provider<ZoneDetailsRepository> zoneDetailsRepositoryProvider;

  private final Provider<SchedulersAdapter> schedulersProvider;

  private final Provider<ClientAPI> clientApiProvider;

  private final Provider<VehicleRepository> vehicleRepositoryProvider;

  private final Provider<VehicleEntityDataMapper> vehicleEntityDataMapperProvider;

  private final Provider<ZoneInteractor> zoneInteractorProvider;

  private final Provider<FeatureFlags> featureFlagsProvider;

  private MapFragmentInteractor_Factory(
      Provider<LocationProvider> locationProviderProvider,
      Provider<QueueNumberRepository> queueNumberRepositoryProvider,
      Provider<ZoneDetailsRepository> zoneDetailsRepositoryProvider,
      Provider<SchedulersAdapter> schedulersProvider,
      Provider<ClientAPI> clientApiProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<VehicleEntityDataMapper> vehicleEntityDataMapperProvider,
      Provider<ZoneInteractor> zoneInteractorProvider,
      Provider<FeatureFlags> featureFlagsProvider) {  
    // These assert statements run only with assertions enabled; in a normal run a null provider is
    // stored and fails as a NullPointerException on the first get().
    assert locationProviderProvider != null;
    this.locationProviderProvider = locationProviderProvider;
    assert queueNumberRepositoryProvider != null;
    this.queueNumberRepositoryProvider = queueNumberRepositoryProvider;
    assert zoneDetailsRepositoryProvider != null;
    this.zoneDetailsRepositoryProvider = zoneDetailsRepositoryProvider;
    assert schedulersProvider != null;
    this.schedulersProvider = schedulersProvider;
    assert clientApiProvider != null;
    this.clientApiProvider = clientApiProvider;
    assert vehicleRepositoryProvider != null;
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    assert vehicleEntityDataMapperProvider != null;
    this.vehicleEntityDataMapperProvider = vehicleEntityDataMapperProvider;
    assert zoneInteractorProvider != null;
    this.zoneInteractorProvider = zoneInteractorProvider;
    assert featureFlagsProvider != null;
    this.featureFlagsProvider = featureFlagsProvider;
  }

  /**
   * Creates a new interactor on every call, passing arguments in the constructor's parameter
   * order. Each construction calls selectZone and publishZone with Zone.EMPTY and seeds
   * followUserSubject with false. If the ZoneInteractor provider returns a shared instance, every
   * get() therefore resets that instance's zones.
   */
  @Override
  public MapFragmentInteractor get() {  
    // Argument order mirrors MapFragmentInteractor's constructor: location, queue number, zone
    // details, schedulers, client API, vehicles, vehicle mapper, zone interactor, feature flags.
    // All nine types differ, so the compiler rejects a misordered call. Java evaluates the
    // providers left to right, so any side effect of one provider runs before the next.
    return new MapFragmentInteractor(locationProviderProvider.get(), queueNumberRepositoryProvider.get(), zoneDetailsRepositoryProvider.get(), schedulersProvider.get(), clientApiProvider.get(), vehicleRepositoryProvider.get(), vehicleEntityDataMapperProvider.get(), zoneInteractorProvider.get(), featureFlagsProvider.get());  }

  public static Factory<MapFragmentInteractor> create(
      Provider<LocationProvider> locationProviderProvider,
      Provider<QueueNumberRepository> queueNumberRepositoryProvider,
      Provider<ZoneDetailsRepository> zoneDetailsRepositoryProvider,
      Provider<SchedulersAdapter> schedulersProvider,
      Provider<ClientAPI> clientApiProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<VehicleEntityDataMapper> vehicleEntityDataMapperProvider,
      Provider<ZoneInteractor> zoneInteractorProvider,
      Provider<FeatureFlags> featureFlagsProvider) {  
    // create() is the only way to build this factory, because the constructor is private.
    return new MapFragmentInteractor_Factory(locationProviderProvider, queueNumberRepositoryProvider, zoneDetailsRepositoryProvider, schedulersProvider, clientApiProvider, vehicleRepositoryProvider, vehicleEntityDataMapperProvider, zoneInteractorProvider, featureFlagsProvider);
  }
}
