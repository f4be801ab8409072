/*
 * Holds one latitude and longitude pair as a value. Jackson builds it through create, and
 * toCoordinate converts it to the entity Coordinate. create applies no range check of its own, and
 * toCoordinate passes both doubles to Coordinate.create unchanged.
 */
package com.landavik.driver.portsandadapters.json;

import com.landavik.driver.entities.Coordinate;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

@AutoValue
public abstract class CoordinateJsonModel {
    @JsonProperty("latitude") public abstract double latitude();
    @JsonProperty("longitude") public abstract double longitude();

    @JsonCreator
    public static CoordinateJsonModel create(@JsonProperty("latitude") double latitude,
                                             @JsonProperty("longitude") double longitude) {
        return new AutoValue_CoordinateJsonModel(latitude, longitude);
    }

    @JsonIgnore public Coordinate toCoordinate() {
        return Coordinate.create(latitude(), longitude());
    }
}
