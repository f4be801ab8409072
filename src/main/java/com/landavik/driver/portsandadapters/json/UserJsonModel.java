/*
 * Carries a user id and a token for Jackson. Serialization goes through the get-prefixed methods
 * under "userID" and "userToken", while the unannotated abstract accessors hold the values.
 */
package com.landavik.driver.portsandadapters.json;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

@AutoValue
public abstract class UserJsonModel {
    @JsonCreator
    public static UserJsonModel create(@JsonProperty("userID") String userId,
                                       @JsonProperty("userToken") String token) {
        // Neither argument may be null, since AutoValue checks both.
        return new AutoValue_UserJsonModel(userId, token);
    }

    @JsonProperty("userID")
    public String getUserId() {
        return userId();
    }

    @JsonProperty("userToken")
    public String getToken() {
        return token();
    }

    public abstract String userId();

    public abstract String token();
}
