/*
 * Singleton enum factory. create() always returns INSTANCE, yet each get() builds a new,
 * separately seeded InMemoryEarningsRepository.
 */
package com.landavik.driver.repositories;

import dagger.internal.Factory;

public enum InMemoryEarningsRepository_Factory implements Factory<InMemoryEarningsRepository> {
  INSTANCE;

  @Override
  public InMemoryEarningsRepository get() {
    return new InMemoryEarningsRepository();
  }

  public static Factory<InMemoryEarningsRepository> create() {
    return INSTANCE;
  }
}
