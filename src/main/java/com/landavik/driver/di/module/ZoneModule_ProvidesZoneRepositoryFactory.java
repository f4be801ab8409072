/*
 * Supplies a ZoneRepository by taking a ZoneDataRepository from its provider and returning it
 * unchanged through ZoneModule.provideZoneRepository.
 */
package com.landavik.driver.di.module;

import com.landavik.driver.repositories.ZoneDataRepository;
import com.landavik.driver.repositories.ZoneRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ZoneModule_ProvidesZoneRepositoryFactory implements Factory<ZoneRepository> {
  private final ZoneModule module;

  private final Provider<ZoneDataRepository> provider;

  private ZoneModule_ProvidesZoneRepositoryFactory(
      ZoneModule module, Provider<ZoneDataRepository> provider) {
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  /**
   * The returned object is exactly what the provider gave, so the ZoneRepository and
   * ZoneDataRepository views are one object whenever that provider hands out one instance; a null
   * throws NullPointerException.
   */
  @Override
  public ZoneRepository get() {
    return Preconditions.checkNotNull(
        ZoneModule.provideZoneRepository(provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ZoneRepository> create(
      ZoneModule module, Provider<ZoneDataRepository> provider) {
    return new ZoneModule_ProvidesZoneRepositoryFactory(module, provider);
  }
}
