/*
 * Supplies ZoneStatisticsRepository instances through the static
 * ZoneModule.provideZonesStatisticsRepository; construction goes through create() because the
 * constructor is private.
 */
package com.landavik.driver.di.module;

import com.landavik.driver.repositories.ZoneStatisticsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ZoneModule_ProvidesZonesStatisticsDataRepositoryFactory
    implements Factory<ZoneStatisticsRepository> {
  private final ZoneModule module;

  private ZoneModule_ProvidesZonesStatisticsDataRepositoryFactory(ZoneModule module) {
    assert module != null;
    this.module = module;
  }

  /**
   * Every call creates a new InMemoryZoneStatisticsRepository rather than reusing one, so callers
   * share an instance only if they keep it; null throws NullPointerException.
   */
  @Override
  public ZoneStatisticsRepository get() {
    return Preconditions.checkNotNull(
        ZoneModule.provideZonesStatisticsRepository(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ZoneStatisticsRepository> create(ZoneModule module) {
    return new ZoneModule_ProvidesZonesStatisticsDataRepositoryFactory(module);
  }
}
