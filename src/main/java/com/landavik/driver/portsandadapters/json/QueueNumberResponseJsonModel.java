/*
 * Pairs a zone id, read from the JSON key "id", with a queue number. Both fields are primitives,
 * so absent keys read as 0 under Jackson's defaults and creation does not fail on them.
 */
package com.landavik.driver.portsandadapters.json;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

@AutoValue
public abstract class QueueNumberResponseJsonModel {
    @JsonCreator
    public static QueueNumberResponseJsonModel create(@JsonProperty("id") long zoneId,
                                                      @JsonProperty("queueNumber") int queueNumber) {
        return new AutoValue_QueueNumberResponseJsonModel(zoneId, queueNumber);
    }

    @JsonProperty("id")
    public abstract long zoneId();

    @JsonProperty("queueNumber")
    public abstract int queueNumber();
}
