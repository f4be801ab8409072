/*
 * Static methods that read a flag list from a FeatureFlagSource, turn that list into a Features
 * object, and get an observable of all flags keyed by FeatureName.
 */
package com.landavik.driver.di.module;

import com.landavik.driver.data.configuration.FeatureFlag;
import com.landavik.driver.data.configuration.FeatureFlagSource;
import com.landavik.driver.data.configuration.FeatureFlags;
import com.landavik.driver.data.configuration.FeatureName;
import com.landavik.driver.data.configuration.Features;
import com.google.common.collect.ImmutableMap;

import java.util.List;

import rx.Observable;

public class FlagsModule {

    static Features buildFeatures(List<FeatureFlag> flags) {
        Features features = new Features();
        // Flags are added in list order. An empty list gives an empty Features, and a null list
        // throws NullPointerException in the loop.
        for (FeatureFlag flag : flags) features.addFlag(flag);
        return features;
    }

    static List<FeatureFlag> loadFeatureFlags(FeatureFlagSource featureFlagSource) {
        return featureFlagSource.getFlags();
    }

    static Observable<ImmutableMap<FeatureName, FeatureFlag>> observeFeatureFlags(FeatureFlags featureFlags) {
        return featureFlags.observeAll();
    }
}
