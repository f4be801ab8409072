/*
 * Each get() builds a new VehicleEntityDataMapper, while create() always returns the single enum
 * constant as the shared factory.
 */
package com.landavik.driver.portsandadapters.datamappers;

import dagger.internal.Factory;

public enum VehicleEntityDataMapper_Factory implements Factory<VehicleEntityDataMapper> {
  INSTANCE;

  @Override
  public VehicleEntityDataMapper get() {
    return new VehicleEntityDataMapper();
  }

  public static Factory<VehicleEntityDataMapper> create() {
    return INSTANCE;
  }
}
