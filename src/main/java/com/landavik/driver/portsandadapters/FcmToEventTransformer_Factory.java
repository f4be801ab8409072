/*
 * Supplies FcmToEventTransformer for Dagger. The static create method stores providers for the
 * event factory and the feature flags, and each get asks both providers and constructs a new
 * transformer from their results in that argument order.
 */
package com.landavik.driver.portsandadapters;

import com.landavik.driver.data.configuration.FeatureFlags;
import com.landavik.driver.portsandadapters.events.EventFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FcmToEventTransformer_Factory implements Factory<FcmToEventTransformer> {
  private final Provider<EventFactory> eventFactoryProvider;

  private final Provider<FeatureFlags> featureFlagsProvider;

  private FcmToEventTransformer_Factory(
      Provider<EventFactory> eventFactoryProvider,
      Provider<FeatureFlags> featureFlagsProvider) {
    // Both asserts run only when Java assertions are enabled; with them off, a null provider is
    // stored and fails on the first get.
    assert eventFactoryProvider != null;
    this.eventFactoryProvider = eventFactoryProvider;
    assert featureFlagsProvider != null;
    this.featureFlagsProvider = featureFlagsProvider;
  }

  @Override
  public FcmToEventTransformer get() {
    return new FcmToEventTransformer(eventFactoryProvider.get(), featureFlagsProvider.get());
  }

  public static Factory<FcmToEventTransformer> create(Provider<EventFactory> eventFactoryProvider, Provider<FeatureFlags> featureFlagsProvider) {
    return new FcmToEventTransformer_Factory(eventFactoryProvider, featureFlagsProvider);
  }
}
