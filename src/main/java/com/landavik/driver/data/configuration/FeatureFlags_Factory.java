/*
 * Builds a new FeatureFlags on each get() call, asking the stored Features provider for its
 * Features at that moment, so separate calls share no flag state.
 */
package com.landavik.driver.data.configuration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeatureFlags_Factory implements Factory<FeatureFlags> {
  private final Provider<Features> featuresProvider;

  private FeatureFlags_Factory(Provider<Features> featuresProvider) {
    // This check runs only when Java assertions are enabled; without them a null provider goes
    // unnoticed until get().
    assert featuresProvider != null;
    this.featuresProvider = featuresProvider;
  }

  @Override
  public final FeatureFlags get() {
    return new FeatureFlags(featuresProvider.get());
  }

  public static Factory<FeatureFlags> create(Provider<Features> featuresProvider) {
    return new FeatureFlags_Factory(featuresProvider);
  }
}
