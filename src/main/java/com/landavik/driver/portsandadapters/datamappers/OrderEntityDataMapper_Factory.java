/*
 * Each get() builds a new OrderEntityDataMapper, while create() always returns the single enum
 * constant as the shared factory.
 */
package com.landavik.driver.portsandadapters.datamappers;

import dagger.internal.Factory;

public enum OrderEntityDataMapper_Factory implements Factory<OrderEntityDataMapper> {
  INSTANCE;

  @Override
  public OrderEntityDataMapper get() {
    return new OrderEntityDataMapper();
  }

  public static Factory<OrderEntityDataMapper> create() {
    return INSTANCE;
  }
}
