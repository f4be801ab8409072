/*
 * Supplies QueueNumberRepository instances through the static
 * ZoneModule.provideQueueNumberRepository; instances of this class come only from create().
 */
package com.landavik.driver.di.module;

import com.landavik.driver.repositories.QueueNumberRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ZoneModule_ProvidesQueueNumberRepositoryFactory
    implements Factory<QueueNumberRepository> {
  private final ZoneModule module;

  private ZoneModule_ProvidesQueueNumberRepositoryFactory(ZoneModule module) {
    assert module != null;
    this.module = module;
  }

  /**
   * Each call returns a new InMemoryQueueNumberRepository, so each caller gets its own object
   * unless one instance is passed around; a null return throws NullPointerException.
   */
  @Override
  public QueueNumberRepository get() {
    return Preconditions.checkNotNull(
        ZoneModule.provideQueueNumberRepository(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<QueueNumberRepository> create(ZoneModule module) {
    return new ZoneModule_ProvidesQueueNumberRepositoryFactory(module);
  }
}
