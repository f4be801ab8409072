/*
 * Each get() builds a new ZoneStatisticsEntityDataMapper, while create() always returns the single
 * enum constant, so every caller shares one factory.
 */
package com.landavik.driver.portsandadapters.datamappers;

import dagger.internal.Factory;

public enum ZoneStatisticsEntityDataMapper_Factory implements Factory<ZoneStatisticsEntityDataMapper> {
  INSTANCE;

  @Override
  public ZoneStatisticsEntityDataMapper get() {
    return new ZoneStatisticsEntityDataMapper();
  }

  public static Factory<ZoneStatisticsEntityDataMapper> create() {
    return INSTANCE;
  }
}
