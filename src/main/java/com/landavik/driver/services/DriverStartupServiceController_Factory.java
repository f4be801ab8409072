/*
 * Creates a DriverStartupServiceController whose two dependencies are wrapped as Dagger Lazy
 * handles, so neither provider is called until that dependency is first requested.
 */
package com.landavik.driver.services;

import com.landavik.driver.data.configuration.FeatureFlags;
import com.landavik.driver.datasources.RemoteConfigApi;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class DriverStartupServiceController_Factory implements Factory<DriverStartupServiceController> {
  private final Provider<RemoteConfigApi> remoteConfigApiProvider;

  private final Provider<FeatureFlags> featureFlagsProvider;

  private DriverStartupServiceController_Factory(
      Provider<RemoteConfigApi> remoteConfigApiProvider,
      Provider<FeatureFlags> featureFlagsProvider) {
    // Asserts run only when assertions are enabled.
    assert remoteConfigApiProvider != null;
    this.remoteConfigApiProvider = remoteConfigApiProvider;
    assert featureFlagsProvider != null;
    this.featureFlagsProvider = featureFlagsProvider;
  }

  @Override
  public DriverStartupServiceController get() {
    // DoubleCheck.lazy calls its provider at most once and caches the value, but each get builds
    // new wrappers, so two controllers do not share that cache.
    return new DriverStartupServiceController(
        DoubleCheck.lazy(remoteConfigApiProvider), DoubleCheck.lazy(featureFlagsProvider));
  }

  public static Factory<DriverStartupServiceController> create(
      Provider<RemoteConfigApi> remoteConfigApiProvider,
      Provider<FeatureFlags> featureFlagsProvider) {
    return new DriverStartupServiceController_Factory(
        remoteConfigApiProvider, featureFlagsProvider);
  }
}
