/*
 * Each get() builds a new ZoneEntityDataMapper, while create() always returns the single enum
 * constant as the shared factory.
 */
package com.landavik.driver.portsandadapters.datamappers;

import dagger.internal.Factory;

public enum ZoneEntityDataMapper_Factory implements Factory<ZoneEntityDataMapper> {
  INSTANCE;

  @Override
  public ZoneEntityDataMapper get() {
    return new ZoneEntityDataMapper();
  }

  public static Factory<ZoneEntityDataMapper> create() {
    return INSTANCE;
  }
}
