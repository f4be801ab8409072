/*
 * Holds lazily resolved handles to the remote configuration API and the feature flag store, which
 * the startup intent service reads when it updates flags.
 */
package com.landavik.driver.services;

import com.landavik.driver.data.configuration.FeatureFlags;
import com.landavik.driver.datasources.RemoteConfigApi;

import dagger.Lazy;

public class DriverStartupServiceController {

  final Lazy<RemoteConfigApi> remoteConfigApi;
  final Lazy<FeatureFlags> featureFlags;

  public DriverStartupServiceController(Lazy<RemoteConfigApi> remoteConfigApi, Lazy<FeatureFlags> featureFlags) {
    this.remoteConfigApi = remoteConfigApi;
    this.featureFlags = featureFlags;
  }
}
