/*
 * Supplies ZoneDetailsRepository instances through the static
 * ZoneModule.provideZoneDetailsRepository; instances of this class come only from create().
 */
package com.landavik.driver.di.module;

import com.landavik.driver.entities.ZoneDetailsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ZoneModule_ProvidesZoneDetailsRepositoryFactory
    implements Factory<ZoneDetailsRepository> {
  private final ZoneModule module;

  private ZoneModule_ProvidesZoneDetailsRepositoryFactory(ZoneModule module) {
    assert module != null;
    this.module = module;
  }

  /**
   * Every call creates a new InMemoryZoneDetailsRepository, so each caller holds its own object; a
   * null return throws NullPointerException.
   */
  @Override
  public ZoneDetailsRepository get() {
    return Preconditions.checkNotNull(
        ZoneModule.provideZoneDetailsRepository(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ZoneDetailsRepository> create(ZoneModule module) {
    return new ZoneModule_ProvidesZoneDetailsRepositoryFactory(module);
  }
}
