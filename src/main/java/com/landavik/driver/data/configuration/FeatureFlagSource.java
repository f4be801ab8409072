package com.landavik.driver.data.configuration;

import java.util.List;

import rx.Observable;

/**
 * Provides feature flag info, both synchronously and asynchronously.
 */
public interface FeatureFlagSource {

    /**
     * Delivers flag lists as they arrive, while getFlags returns the current list without waiting.
     */
    Observable<List<FeatureFlag>> observeFlags();

    List<FeatureFlag> getFlags();
}
