/*
 * A single shared function that takes a name-to-flag map and returns just its flags, dropping the
 * keys so the flags can be handled as a plain collection.
 */
package com.landavik.driver.presentation.ui.customuicomponent.adapter;

import com.landavik.driver.data.configuration.FeatureFlag;
import com.landavik.driver.data.configuration.FeatureName;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableMap;

import rx.functions.Func1;

public final class MapValuesFunction implements Func1<ImmutableMap<FeatureName, FeatureFlag>, ImmutableCollection<FeatureFlag>> {
    /**
     * The function holds no state, so one instance is enough.
     */
    private static final MapValuesFunction INSTANCE = new MapValuesFunction();

    private MapValuesFunction() {
    }

    public static Func1<ImmutableMap<FeatureName, FeatureFlag>, ImmutableCollection<FeatureFlag>> get() {
        return INSTANCE;
    }

    @Override
    public final ImmutableCollection<FeatureFlag> call(ImmutableMap<FeatureName, FeatureFlag> flagsByName) {
        // The returned collection keeps the map's iteration order, which for an ImmutableMap is
        // the order its entries were added, so downstream steps see the flags in that order.
        return flagsByName.values();
    }
}
