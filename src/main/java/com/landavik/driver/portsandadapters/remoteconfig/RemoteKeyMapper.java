/*
 * Turns a remote config key into a FeatureName, or into NONE when no constant matches.
 */
package com.landavik.driver.portsandadapters.remoteconfig;

import com.landavik.driver.data.configuration.FeatureName;

import java.util.Locale;

public class RemoteKeyMapper {
    public static FeatureName parseFeatureName(String key) {
        FeatureName name;
        try {
            // For example, "flag_queue_number" becomes QUEUE_NUMBER. Locale.US keeps the
            // uppercasing the same whatever the device locale is.
            name = FeatureName.valueOf(key.replace("flag_", "").toUpperCase(Locale.US));
        } catch (IllegalArgumentException e) {
            name = FeatureName.NONE;
        }
        return name;
    }
}
