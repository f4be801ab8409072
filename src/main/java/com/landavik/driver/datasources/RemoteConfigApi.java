/*
 * Exposes remotely configured feature flags as an Observable of complete flag lists.
 */
package com.landavik.driver.datasources;

import com.landavik.driver.data.configuration.FeatureFlag;

import java.util.List;

import rx.Observable;

public interface RemoteConfigApi {

    Observable<List<FeatureFlag>> getFeatureFlags();
}
