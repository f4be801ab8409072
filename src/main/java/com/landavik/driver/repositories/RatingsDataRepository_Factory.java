/*
 * Dagger factory that makes a new RatingsDataRepository for every get(), taking a store from the
 * provider each time. Whether repositories share one store depends on that provider.
 */
package com.landavik.driver.repositories;

import com.landavik.driver.datasources.ratings.RatingsDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RatingsDataRepository_Factory implements Factory<RatingsDataRepository> {
  private final Provider<RatingsDataStore> dataStoreProvider;

  private RatingsDataRepository_Factory(Provider<RatingsDataStore> dataStoreProvider) {
    // Checked only when the JVM runs with assertions on.
    assert dataStoreProvider != null;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public RatingsDataRepository get() {
    return new RatingsDataRepository(dataStoreProvider.get());  
  }

  public static Factory<RatingsDataRepository> create(
      Provider<RatingsDataStore> dataStoreProvider) {
    return new RatingsDataRepository_Factory(dataStoreProvider);
  }

}
