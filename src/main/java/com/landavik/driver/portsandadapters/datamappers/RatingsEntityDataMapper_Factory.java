/*
 * Each get() builds a new RatingsEntityDataMapper, while create() always returns the single enum
 * constant as the shared factory.
 */
package com.landavik.driver.portsandadapters.datamappers;

import dagger.internal.Factory;

public enum RatingsEntityDataMapper_Factory implements Factory<RatingsEntityDataMapper> {
  INSTANCE;

  @Override
  public RatingsEntityDataMapper get() {
    return new RatingsEntityDataMapper();
  }

  public static Factory<RatingsEntityDataMapper> create() {
    return INSTANCE;
  }
}
