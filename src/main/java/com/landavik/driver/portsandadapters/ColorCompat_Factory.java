/*
 * Supplies ColorCompat for Dagger: each get reads a Context from the wrapped provider and builds a
 * new ColorCompat around it.
 */
package com.landavik.driver.portsandadapters;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ColorCompat_Factory implements Factory<ColorCompat> {
  private final Provider<Context> contextProvider;

  private ColorCompat_Factory(Provider<Context> contextProvider) {
    // Checked only when Java assertions are enabled.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public ColorCompat get() {
    return new ColorCompat(contextProvider.get());
  }

  public static Factory<ColorCompat> create(Provider<Context> contextProvider) {
    return new ColorCompat_Factory(contextProvider);
  }
}
