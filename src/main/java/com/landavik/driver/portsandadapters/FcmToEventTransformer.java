/*
 * Holds an event factory and feature flags as public final fields for callers to use; the class
 * defines no behavior beyond storing them.
 */
package com.landavik.driver.portsandadapters;

import com.landavik.driver.data.configuration.FeatureFlags;
import com.landavik.driver.portsandadapters.events.EventFactory;

public class FcmToEventTransformer {

    public final EventFactory eventFactory;
    public final FeatureFlags featureFlags;

    public FcmToEventTransformer(EventFactory eventFactory, FeatureFlags featureFlags) {
        this.eventFactory = eventFactory;
        this.featureFlags = featureFlags;
    }

}
