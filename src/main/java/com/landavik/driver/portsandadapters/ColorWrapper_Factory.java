/*
 * Supplies ColorWrapper for Dagger: each get obtains a ColorCompat from the provider and wraps it
 * in a new ColorWrapper.
 */
package com.landavik.driver.portsandadapters;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ColorWrapper_Factory implements Factory<ColorWrapper> {
  private final Provider<ColorCompat> colorCompatProvider;

  private ColorWrapper_Factory(Provider<ColorCompat> colorCompatProvider) {
    // Checked only when Java assertions are enabled.
    assert colorCompatProvider != null;
    this.colorCompatProvider = colorCompatProvider;
  }

  @Override
  public ColorWrapper get() {
    return new ColorWrapper(colorCompatProvider.get());
  }

  public static Factory<ColorWrapper> create(Provider<ColorCompat> colorCompatProvider) {
    return new ColorWrapper_Factory(colorCompatProvider);
  }
}
