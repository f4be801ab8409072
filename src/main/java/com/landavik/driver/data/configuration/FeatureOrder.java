/*
 * Maps eight feature names to positions 0 through 7, filled once in the constructor. No other
 * names get an entry.
 */
package com.landavik.driver.data.configuration;

import java.util.HashMap;
import java.util.Map;

public class FeatureOrder {

    /**
     * get() returns null for a feature that was never put here, for example ZONE_DETAILS or NONE.
     */
    public final Map<FeatureName, Integer> orderByFeature = new HashMap<>();

    public FeatureOrder() {
        orderByFeature.put(FeatureName.MAP, 0);
        orderByFeature.put(FeatureName.ZONE_LIST, 1);
        orderByFeature.put(FeatureName.NAVIGATION, 2);
        orderByFeature.put(FeatureName.DASHBOARD_MENU, 3);
        orderByFeature.put(FeatureName.RATINGS, 4);
        orderByFeature.put(FeatureName.MORE, 5);
        orderByFeature.put(FeatureName.SHIFT_INFORMATION, 6);
        orderByFeature.put(FeatureName.LOG_OUT, 7);
    }
}
