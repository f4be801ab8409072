/*
 * Wraps a single messaging token as an AutoValue type, read and written under the JSON key
 * "gcmToken".
 */
package com.landavik.driver.portsandadapters.json;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

@AutoValue
public abstract class FirebaseCloudMessagingTokenJsonModel {
    @JsonCreator
    public static FirebaseCloudMessagingTokenJsonModel create(@JsonProperty("gcmToken") String token) {
        // AutoValue's generated constructor rejects a null token.
        return new AutoValue_FirebaseCloudMessagingTokenJsonModel(token);
    }

    @JsonProperty("gcmToken")
    public abstract String token();
}
