/*
 * Exposes feature flags by forwarding to a FeatureFlagSource that is created lazily.
 */
package com.landavik.driver.data.net;

import com.landavik.driver.data.configuration.FeatureFlag;
import com.landavik.driver.data.configuration.FeatureFlagSource;
import com.landavik.driver.datasources.RemoteConfigApi;

import dagger.Lazy;

import java.util.List;

import rx.Observable;

public class FirebaseRemoteConfigApi implements RemoteConfigApi {

    /**
     * Dagger's Lazy delays building the source until the first getFeatureFlags call, then returns
     * that same instance afterwards.
     */
    private final Lazy<FeatureFlagSource> featureFlagSource;

    public FirebaseRemoteConfigApi(Lazy<FeatureFlagSource> featureFlagSource) {
        this.featureFlagSource = featureFlagSource;
    }

    @Override
    public Observable<List<FeatureFlag>> getFeatureFlags() {
        return featureFlagSource.get()
                .observeFlags();
    }

}
