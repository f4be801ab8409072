package com.landavik.driver.data.configuration;

import java.util.HashMap;
import java.util.Map;

/**
 * Stores available feature flags
 */
public class Features {

    /**
     * All available features
     */
    final Map<FeatureName, FeatureFlag> flags = new HashMap<>(FeatureName.values().length);

    /**
     * Every FeatureName gets a disabled entry, so lookups never miss and later addFlag calls
     * override these by name.
     */
    public Features() {

        // Create a disabled flag for every feature by default
        for (FeatureName name : FeatureName.values()) {
            addFlag(new FeatureFlag(name, FeatureFlag.State.DISABLED));
        }
    }

    /**
     * Adds a feature flag to feature flag map
     *
     * @param flag Feature flag
     */
    public final void addFlag(FeatureFlag flag) {
        // Keyed by name, so a flag with an existing name replaces the earlier one and the last one
        // added wins.
        flags.put(flag.name, flag);
    }
}
