/*
 * Dagger Factory for RatingsDataStore: each get() first asks the ClientAPI provider for an
 * instance, then returns a new InMemoryRatingsDataStore from
 * RatingModule.createRatingsDataStore(), throwing NullPointerException on a null result.
 */
package com.landavik.driver.di.module;

import com.landavik.driver.datasources.ClientAPI;
import com.landavik.driver.datasources.ratings.RatingsDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RatingModule_ProvidesRatingsDataStoreFactory implements Factory<RatingsDataStore> {
  private final RatingModule module;
  private final Provider<ClientAPI> clientAPIProvider;

  private RatingModule_ProvidesRatingsDataStoreFactory(
      RatingModule module, Provider<ClientAPI> clientAPIProvider) {
    assert module != null;
    this.module = module;
    assert clientAPIProvider != null;
    this.clientAPIProvider = clientAPIProvider;
  }

  @Override
  public RatingsDataStore get() {  
    // The ClientAPI is obtained before the store is built but is not handed to it, so the only
    // effect of this line is that the provider runs first.
    clientAPIProvider.get();
    return Preconditions.checkNotNull(
        RatingModule.createRatingsDataStore(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RatingsDataStore> create(RatingModule module, Provider<ClientAPI> clientAPIProvider) {
    return new RatingModule_ProvidesRatingsDataStoreFactory(module, clientAPIProvider);
  }
}
