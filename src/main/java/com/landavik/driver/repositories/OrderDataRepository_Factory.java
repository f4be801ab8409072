/*
 * Dagger factory that builds a new OrderDataRepository on each get(), asking the provider for the
 * data store each time. Whether repositories share one store depends on that provider.
 */
package com.landavik.driver.repositories;

import com.landavik.driver.datasources.order.InMemoryOrderDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderDataRepository_Factory implements Factory<OrderDataRepository> {
  private final Provider<InMemoryOrderDataStore> dataStoreProvider;

  private OrderDataRepository_Factory(Provider<InMemoryOrderDataStore> dataStoreProvider) {
    // This null check runs only when assertions are enabled.
    assert dataStoreProvider != null;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public OrderDataRepository get() {
    return new OrderDataRepository(dataStoreProvider.get());
  }

  public static Factory<OrderDataRepository> create(
      Provider<InMemoryOrderDataStore> dataStoreProvider) {
    return new OrderDataRepository_Factory(dataStoreProvider);
  }

}
