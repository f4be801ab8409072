/*
 * Supplies a ZonesDataStore through ZoneModule.provideZonesDataStore, which takes no arguments and
 * returns a new InMemoryZonesDataStore. The factory holds providers for the API client, the zones
 * cache and the entity mapper, and get() asks each of them before building the store.
 */
package com.landavik.driver.di.module;

import com.landavik.driver.caches.ZonesDataCache;
import com.landavik.driver.datasources.ClientAPI;
import com.landavik.driver.datasources.zone.ZonesDataStore;
import com.landavik.driver.portsandadapters.datamappers.ZoneEntityDataMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ZoneModule_ProvidesZonesDataStoreFactory implements Factory<ZonesDataStore> {
  private final ZoneModule module;

  private final Provider<ClientAPI> clientProvider;

  private final Provider<ZonesDataCache> zonesDataCacheProvider;

  private final Provider<ZoneEntityDataMapper> mapperProvider;

  private ZoneModule_ProvidesZonesDataStoreFactory(
      ZoneModule module,
      Provider<ClientAPI> clientProvider,
      Provider<ZonesDataCache> zonesDataCacheProvider,
      Provider<ZoneEntityDataMapper> mapperProvider) {
    assert module != null;
    this.module = module;
    assert clientProvider != null;
    this.clientProvider = clientProvider;
    assert zonesDataCacheProvider != null;
    this.zonesDataCacheProvider = zonesDataCacheProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public ZonesDataStore get() {
    // The three providers are asked in field order (client, then cache, then mapper) before the
    // store exists, so any work or exception inside them happens first; their results are not
    // passed to provideZonesDataStore.
    clientProvider.get();
    zonesDataCacheProvider.get();
    mapperProvider.get();
    // A new store is built on each call, and a null result throws NullPointerException.
    return Preconditions.checkNotNull(
        ZoneModule.provideZonesDataStore(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ZonesDataStore> create(
      ZoneModule module,
      Provider<ClientAPI> clientProvider,
      Provider<ZonesDataCache> zonesDataCacheProvider,
      Provider<ZoneEntityDataMapper> mapperProvider) {
    return new ZoneModule_ProvidesZonesDataStoreFactory(
        module, clientProvider, zonesDataCacheProvider, mapperProvider);
  }
}
