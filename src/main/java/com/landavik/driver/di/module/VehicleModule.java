/*
 * Binds VehicleRepository to the in-memory implementation by returning the injected
 * InMemoryVehicleRepository unchanged, without wrapping it.
 */
package com.landavik.driver.di.module;

import com.landavik.driver.repositories.InMemoryVehicleRepository;
import com.landavik.driver.repositories.VehicleRepository;

public class VehicleModule {

  static VehicleRepository provideVehicleRepository(InMemoryVehicleRepository inMemoryVehicleRepository) {
    return inMemoryVehicleRepository;
  }

}
