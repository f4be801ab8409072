/*
 * Dagger factory that creates a new RouteDataRepository per get() call, fetching the
 * RouteDataStore from the provider each time. Whether instances share one store depends on that
 * provider.
 */
package com.landavik.driver.repositories;

import com.landavik.driver.datasources.route.RouteDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RouteDataRepository_Factory implements Factory<RouteDataRepository> {
  private final Provider<RouteDataStore> dataStoreProvider;

  private RouteDataRepository_Factory(Provider<RouteDataStore> dataStoreProvider) {
    // Enforced only with assertions enabled.
    assert dataStoreProvider != null;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public RouteDataRepository get() {
    return new RouteDataRepository(dataStoreProvider.get());
  }

  public static Factory<RouteDataRepository> create(
      Provider<RouteDataStore> dataStoreProvider) {
    return new RouteDataRepository_Factory(dataStoreProvider);
  }

}
