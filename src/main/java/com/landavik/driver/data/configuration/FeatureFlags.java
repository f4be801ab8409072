package com.landavik.driver.data.configuration;

import com.google.common.collect.ImmutableMap;

import java.util.EnumSet;
import java.util.HashMap;

import rx.Observable;
import rx.subjects.ReplaySubject;

/**
 * Provides access to feature flags.
 */
public class FeatureFlags {

    /**
     * Allows access to feature flags by their name
     */
    public final HashMap<FeatureName, FeatureFlag> flagMap = new HashMap<>();

    /**
     * Replays the latest map of feature flags
     */
    public final ReplaySubject<ImmutableMap<FeatureName, FeatureFlag>> flagSubject =
        ReplaySubject.createWithSize(1);

    public FeatureFlags(Features features) {

        // This copies the map, so later addFlag calls on the Features object do not change these
        // flags.
        flagMap.putAll(features.flags);
        // Seeds the replay subject so each subscriber gets the starting snapshot at once. Because
        // the map is copied, later edits to flagMap do not alter a snapshot already emitted.
        flagSubject.onNext(ImmutableMap.copyOf(flagMap));
    }

    /**
     * Observes all flags
     *
     * @return Observable
     */
    public final Observable<ImmutableMap<FeatureName, FeatureFlag>> observeAll() {

        // defer builds the chain anew for each subscriber. distinctUntilChanged drops a snapshot
        // equal to the one before it.
        return Observable.defer(() -> flagSubject.distinctUntilChanged());
    }

    /**
     * Observes flags by their name
     *
     * @param featureNames Feature names
     * @return Observable
     */
    public final Observable<ImmutableMap<FeatureName, FeatureFlag>> observeFlags(EnumSet<FeatureName>
                                                                                     featureNames) {

        // Only the requested names are kept. A name missing from the snapshot is simply absent,
        // and an empty set yields an empty map. The last distinct step skips emissions when
        // changes happen only outside the requested names.
        return observeAll().flatMap(flags -> Observable.from(flags.entrySet())
            .filter(entry -> featureNames.contains(entry.getKey()))
            .toList())
            .map(entries -> ImmutableMap.copyOf(entries))
            .distinctUntilChanged();
    }

    /**
     * Checks whether a feature is enabled
     *
     * @param name Feature name
     * @return True if the feature flag is enabled, false otherwise
     */
    public final boolean isEnabled(FeatureName name) {
        // An unknown or null name finds no flag, so it counts as disabled.
        final FeatureFlag flag = flagMap.get(name);
        return flag != null && flag.isEnabled();
    }

}
