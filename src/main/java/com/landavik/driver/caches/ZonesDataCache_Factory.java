/*
 * Supplies a new, empty ZonesDataCache on each get() call through one shared enum-instance
 * factory.
 */
package com.landavik.driver.caches;

import dagger.internal.Factory;

public enum ZonesDataCache_Factory implements Factory<ZonesDataCache> {
  INSTANCE;

  @Override
  public final ZonesDataCache get() {
    return new ZonesDataCache();
  }

  public static Factory<ZonesDataCache> create() {
    return INSTANCE;
  }
}
