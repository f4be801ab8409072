/*
 * Validates a rating record built from JSON and converts it to the domain UserRatings. Jackson
 * calls create with the driverId, rating, count and months keys. create rejects a negative count,
 * rating or months, or an empty driverId, with IllegalArgumentException before the value is built.
 */
package com.landavik.driver.portsandadapters.json;

import com.landavik.driver.domain.UserRatings;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;
import com.google.common.base.Preconditions;

@AutoValue
public abstract class AverageRatingJsonModel {

    @JsonCreator
    public static AverageRatingJsonModel create(
                        @JsonProperty("driverId") String driverId,
                        @JsonProperty("rating") double rating,
                        @JsonProperty("count") int count,
                        @JsonProperty("months") int months) {
        Preconditions.checkArgument(count >= 0);
        // A NaN rating also fails here, because NaN >= 0 is false.
        Preconditions.checkArgument(rating >= 0);
        // A null driverId fails here with a NullPointerException from isEmpty, not an
        // IllegalArgumentException.
        Preconditions.checkArgument(!driverId.isEmpty());
        Preconditions.checkArgument(months >= 0);
        return new AutoValue_AverageRatingJsonModel(driverId, rating, count, months);
    }

    @JsonProperty("driverId")
    public abstract String driverId();

    /**
     * Written out under averageRating, whereas create reads the key rating.
     */
    @JsonProperty("averageRating")
    public abstract double rating();

    @JsonProperty("count")
    public abstract int count();

    @JsonProperty("months")
    public abstract int months();

    @JsonIgnore
    public UserRatings toUserRatings() {
        return UserRatings.createUserRatings(driverId(), rating(), count(), months());
    }
}
