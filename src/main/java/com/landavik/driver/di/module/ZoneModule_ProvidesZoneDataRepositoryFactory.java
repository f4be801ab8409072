/*
 * Supplies a ZoneDataRepository by pulling a ZonesDataStore from its provider and wrapping it via
 * ZoneModule.provideZoneDataRepository.
 */
package com.landavik.driver.di.module;

import com.landavik.driver.datasources.zone.ZonesDataStore;
import com.landavik.driver.repositories.ZoneDataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ZoneModule_ProvidesZoneDataRepositoryFactory
    implements Factory<ZoneDataRepository> {
  private final ZoneModule module;

  private final Provider<ZonesDataStore> provider;

  private ZoneModule_ProvidesZoneDataRepositoryFactory(
      ZoneModule module, Provider<ZonesDataStore> provider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  /**
   * A new repository object is built on every call, even if the provider returns the same store
   * each time; a null result throws NullPointerException with the message below.
   */
  @Override
  public ZoneDataRepository get() {
    return Preconditions.checkNotNull(
        ZoneModule.provideZoneDataRepository(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ZoneDataRepository> create(
      ZoneModule module, Provider<ZonesDataStore> provider) {
    return new ZoneModule_ProvidesZoneDataRepositoryFactory(module, provider);
  }
}
