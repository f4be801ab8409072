/*
 * Dagger factory for the network client. It holds one provider per parameter of
 * ApiModule.clientAPI and, on each get(), resolves all six and builds a new RetrofitClientAPI from
 * them. The providers are captured once by create() and never replaced, so using a different
 * dependency means passing different providers at creation. Results are not cached here, so any
 * sharing of one ClientAPI has to come from whatever wraps this factory.
 */
package com.landavik.driver.di.module;

import com.landavik.driver.datasources.ClientAPI;
import com.landavik.driver.entities.UserEntity;
import com.landavik.driver.events.OurEventBus;
import com.landavik.driver.portsandadapters.datamappers.OrderEntityDataMapper;
import com.landavik.driver.portsandadapters.datamappers.VehicleEntityDataMapper;
import com.landavik.driver.portsandadapters.datamappers.ZoneStatisticsEntityDataMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvidesClientAPIFactory implements Factory<ClientAPI> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<UserEntity> userEntityProvider;

  private final Provider<VehicleEntityDataMapper> vehicleEntityDataMapperProvider;

  private final Provider<OrderEntityDataMapper> orderEntityDataMapperProvider;

  private final Provider<ZoneStatisticsEntityDataMapper>
      zoneStatisticsEntityDataMapperProvider;

  private final Provider<OurEventBus> ourEventBusProvider;

  private ApiModule_ProvidesClientAPIFactory(
      ApiModule module,
      Provider<Retrofit> retrofitProvider,
      Provider<UserEntity> userEntityProvider,
      Provider<VehicleEntityDataMapper> vehicleEntityDataMapperProvider,
      Provider<OrderEntityDataMapper> orderEntityDataMapperProvider,
      Provider<ZoneStatisticsEntityDataMapper>
          zoneStatisticsEntityDataMapperProvider,
      Provider<OurEventBus> ourEventBusProvider) {
    // The asserts reject null providers only when assertions are enabled; without them, a null
    // provider fails at the first get().
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
    assert userEntityProvider != null;
    this.userEntityProvider = userEntityProvider;
    assert vehicleEntityDataMapperProvider != null;
    this.vehicleEntityDataMapperProvider = vehicleEntityDataMapperProvider;
    assert orderEntityDataMapperProvider != null;
    this.orderEntityDataMapperProvider = orderEntityDataMapperProvider;
    assert zoneStatisticsEntityDataMapperProvider != null;
    this.zoneStatisticsEntityDataMapperProvider = zoneStatisticsEntityDataMapperProvider;
    assert ourEventBusProvider != null;
    this.ourEventBusProvider = ourEventBusProvider;
  }

  @Override
  public final ClientAPI get() {
    // Providers run in this order: Retrofit, user entity, the vehicle, order and zone-statistics
    // mappers, then the event bus. An exception from one skips the rest, and no client is built.
    return Preconditions.checkNotNull(
        ApiModule.clientAPI(
            retrofitProvider.get(),
            userEntityProvider.get(),
            vehicleEntityDataMapperProvider.get(),
            orderEntityDataMapperProvider.get(),
            zoneStatisticsEntityDataMapperProvider.get(),
            ourEventBusProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * This is the static entry point, since the constructor is private; it stores the providers
   * without calling any of them, so no dependency is built until get().
   */
  public static Factory<ClientAPI> create(
      ApiModule module,
      Provider<Retrofit> retrofitProvider,
      Provider<UserEntity> userEntityProvider,
      Provider<VehicleEntityDataMapper> vehicleEntityDataMapperProvider,
      Provider<OrderEntityDataMapper> orderEntityDataMapperProvider,
      Provider<ZoneStatisticsEntityDataMapper>
          zoneStatisticsEntityDataMapperProvider,
      Provider<OurEventBus> ourEventBusProvider) {
    return new ApiModule_ProvidesClientAPIFactory(
        module,
        retrofitProvider,
        userEntityProvider,
        vehicleEntityDataMapperProvider,
        orderEntityDataMapperProvider,
        zoneStatisticsEntityDataMapperProvider,
        ourEventBusProvider);
  }
}
