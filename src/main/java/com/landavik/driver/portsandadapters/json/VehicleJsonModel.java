/*
 * Reads one vehicle from a vehicle listing: its ids, attribute ids, heading, speed, position,
 * distance and time to the customer, and a vehicle number. Only the id and the position reach the
 * domain through toVehicle. The other values stay on this model for callers that read the
 * accessors directly.
 */
package com.landavik.driver.portsandadapters.json;

import com.landavik.driver.domain.Vehicle;
import com.landavik.driver.entities.VehicleProperties;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;
import com.google.common.collect.ImmutableList;

import java.util.List;

@AutoValue
public abstract class VehicleJsonModel {
    @JsonCreator
    public static VehicleJsonModel create(@JsonProperty("id") long id,
                                          @JsonProperty("brandId") long brandId,
                                          @JsonProperty("attributeIds") List<Long> attributeIds,
                                          @JsonProperty("direction") double direction,
                                          @JsonProperty("driverId") long driverId,
                                          @JsonProperty("position") CoordinateJsonModel position,
                                          @JsonProperty("speed") double speed,
                                          @JsonProperty("metersToCustomer") int metersToCustomer,
                                          @JsonProperty("secondsToCustomer") int secondsToCustomer,
                                          @JsonProperty("vehicleNumber") String vehicleNumber) {

        // attributeIds is copied into an ImmutableList, which throws NullPointerException on a
        // missing key or on null entries. position and vehicleNumber go through AutoValue's null
        // check, so they must be present too. The primitive fields read as 0 when absent under
        // Jackson's defaults.
        return new AutoValue_VehicleJsonModel(id,
                                              brandId,
                                              ImmutableList.copyOf(attributeIds),
                                              direction,
                                              driverId,
                                              position,
                                              speed,
                                              metersToCustomer,
                                              secondsToCustomer,
                                              vehicleNumber);
    }

    @JsonProperty("id")
    public abstract long id();

    @JsonProperty("brandId")
    public abstract long brandId();

    @JsonProperty("attributeIds")
    public abstract List<Long> attributeIds();

    @JsonProperty("direction")
    public abstract double direction();

    @JsonProperty("driverId")
    public abstract long driverId();

    @JsonProperty("position")
    public abstract CoordinateJsonModel position();

    @JsonProperty("speed")
    public abstract double speed();

    @JsonProperty("metersToCustomer")
    public abstract int metersToCustomer();

    @JsonProperty("secondsToCustomer")
    public abstract int secondsToCustomer();

    @JsonProperty("vehicleNumber")
    public abstract String vehicleNumber();

    @JsonIgnore
    public Vehicle toVehicle() {
        // The numeric id becomes the vehicle's string id, so 42 becomes "42". The properties come
        // from VehicleProperties.create() rather than from this model's fields, and the position
        // is converted through CoordinateJsonModel.toCoordinate.
        return Vehicle.createVehicle(String.valueOf(id()),
                                     VehicleProperties.create(),
                                     position().toCoordinate());
    }
}
