/*
 * Supplies UiSettingsConfiguration objects through one shared enum constant. Each get call builds
 * a fresh instance.
 */
package com.landavik.driver.portsandadapters.maps;

import dagger.internal.Factory;

public enum UiSettingsConfiguration_Factory implements Factory<UiSettingsConfiguration> {
  INSTANCE;

  @Override
  public UiSettingsConfiguration get() {
    return new UiSettingsConfiguration();
  }

  public static Factory<UiSettingsConfiguration> create() {
    return INSTANCE;
  }
}
