/*
 * Reads a zone with its ids, name and boundary points, then maps it to a domain Zone with the
 * points converted in order. The creator tolerates an absent name and absent bounds, unlike
 * RouteJsonModel, whose copyOf rejects a null path.
 */
package com.landavik.driver.portsandadapters.json;

import com.landavik.driver.domain.Zone;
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
public abstract class ZoneJsonModel {
    @JsonCreator
    public static ZoneJsonModel create(@JsonProperty("id") long id,
                                       @JsonProperty("sourceId") long sourceId,
                                       @JsonProperty("name") String name,
                                       @JsonProperty("bounds") List<CoordinateJsonModel> bounds) {

        // The builder turns a missing "bounds" key into an empty list rather than a failure.
        // addAll still rejects null points inside the list.
        ImmutableList.Builder<CoordinateJsonModel> builder = new ImmutableList.Builder<>();
        if (bounds != null) {
            builder.addAll(bounds);
        }

        // A null name is paired with "" through Nullability.firstNonNull, so name() can be handed
        // straight to the domain Zone.
        return new AutoValue_ZoneJsonModel(id, sourceId, Nullability.firstNonNull(name, ""), builder.build());
    }

    @JsonProperty("id")
    public abstract long id();

    @JsonProperty("sourceId")
    public abstract long sourceId();

    @JsonProperty("name")
    public abstract String name();

    @JsonProperty("bounds")
    public abstract List<CoordinateJsonModel> bounds();

    @JsonIgnore
    public Zone toZone() {
        List<Coordinate> coordinates = new ArrayList<>();

        for (CoordinateJsonModel boundJsonModel : bounds()) {
            coordinates.add(boundJsonModel.toCoordinate());
        }

        // Zone.createWithDefaults receives the mutable list built above. A zone with no bounds
        // passes an empty list.
        return Zone.createWithDefaults(id(), sourceId(), name(), coordinates);
    }
}
