/*
 * Singleton enum factory. create() always returns INSTANCE, while each get() makes a new, empty
 * InMemoryVehicleRepository with its own set.
 */
package com.landavik.driver.repositories;

import dagger.internal.Factory;

public enum InMemoryVehicleRepository_Factory implements Factory<InMemoryVehicleRepository> {
  INSTANCE;

  @Override
  public InMemoryVehicleRepository get() {
    return new InMemoryVehicleRepository();
  }

  public static Factory<InMemoryVehicleRepository> create() {
    return INSTANCE;
  }
}
