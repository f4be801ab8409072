/*
 * Immutable Jackson view of a login reply, with expiry, session id, success flag and username read
 * and written under the same keys.
 */
package com.landavik.driver.portsandadapters.json;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

@AutoValue
public abstract class LoginResponseJsonModel {
    @JsonCreator
    public static LoginResponseJsonModel create(@JsonProperty("expiryDate") long expiryDate,
                                                @JsonProperty("sessionId") String sessionId,
                                                @JsonProperty("success") boolean success,
                                                @JsonProperty("username") String username) {
        // sessionId and username must be non-null because AutoValue checks them. Under Jackson's
        // defaults, a missing success flag reads as false and a missing expiryDate reads as 0.
        return new AutoValue_LoginResponseJsonModel(expiryDate, sessionId, success, username);
    }

    @JsonProperty("expiryDate")
    public abstract long expiryDate();

    @JsonProperty("sessionId")
    public abstract String sessionId();

    @JsonProperty("success")
    public abstract boolean success();

    @JsonProperty("username")
    public abstract String username();
}
