/*
 * Immutable list of path points for one route. A shared EMPTY_ROUTE serves as the default when a
 * route is absent, and toCoordinates maps the points to domain Coordinate values in path order.
 */
package com.landavik.driver.portsandadapters.json;

import com.landavik.driver.entities.Coordinate;
import com.landavik.driver.nullability.Nullability;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

@AutoValue
public abstract class RouteJsonModel {
    /**
     * Built once at class load through create, so callers share one value holding an empty
     * immutable list.
     */
    public static final RouteJsonModel EMPTY_ROUTE =
            create(ImmutableList.of());

    @JsonCreator
    public static RouteJsonModel create(@JsonProperty("path") List<CoordinateJsonModel> path) {
        // copyOf throws NullPointerException on a null path or null points. A route object present
        // in JSON therefore needs its "path" key.
        return new AutoValue_RouteJsonModel(ImmutableList.copyOf(path));
    }

    @JsonProperty("path")
    public abstract List<CoordinateJsonModel> path();

    @JsonIgnore
    public List<Coordinate> toCoordinates() {
        List<Coordinate> coordinates = new ArrayList<>();

        // path() is paired again with an empty-list fallback before the loop, so the loop always
        // works on a list.
        List<CoordinateJsonModel> path = Nullability.firstNonNull(path(), new ArrayList<CoordinateJsonModel>());

        for (CoordinateJsonModel coordinateJsonModel : path) {
            coordinates.add(coordinateJsonModel.toCoordinate());
        }

        return coordinates;
    }
}
