/*
 * Response holding a list of vehicle models together with a bounding box.
 */
package com.landavik.driver.portsandadapters.json;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;
import com.google.common.collect.ImmutableList;

import java.util.List;

@AutoValue
public abstract class VehiclesJsonModel {
    @JsonCreator
    public static VehiclesJsonModel create(@JsonProperty("vehicles") List<VehicleJsonModel> vehicles,
                                           @JsonProperty("box") CoordinateBoundingBoxJsonModel box) {
        // Because of copyOf, the vehicles list must be present and contain no null entries.
        // AutoValue's null check also requires box to be non-null.
        return new AutoValue_VehiclesJsonModel(ImmutableList.copyOf(vehicles), box);
    }

    @JsonProperty("vehicles")
    public abstract List<VehicleJsonModel> vehicles();

    @JsonProperty("box")
    public abstract CoordinateBoundingBoxJsonModel box();
}
