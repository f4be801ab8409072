/*
 * Needs no dependencies, so one enum instance serves every caller and builds a fresh FeatureOrder
 * per get().
 */
package com.landavik.driver.data.configuration;

import dagger.internal.Factory;

public enum FeatureOrder_Factory implements Factory<FeatureOrder> {
  INSTANCE;

  @Override
  public final FeatureOrder get() {
    return new FeatureOrder();
  }

  public static Factory<FeatureOrder> create() {
    return INSTANCE;
  }
}
