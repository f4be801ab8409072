/*
 * Reads an order body from JSON into an immutable value that has defaults in place of absent
 * fields. This lets OrderResponseJsonModel.toOrder read every accessor without null checks.
 * Strings fall back to "", positions to a coordinate at 0.0, 0.0, and the state to
 * OrderState.UNKNOWN.
 */
package com.landavik.driver.portsandadapters.json;

import com.landavik.driver.entities.OrderState;
import com.landavik.driver.nullability.Nullability;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

@AutoValue
public abstract class OrderJsonModel {
    @JsonCreator
    public static OrderJsonModel create(@JsonProperty("addressFrom") String addressFrom,
                                        @JsonProperty("addressTo") String addressTo,
                                        @JsonProperty("positionFrom") CoordinateJsonModel positionFrom,
                                        @JsonProperty("positionTo") CoordinateJsonModel positionTo,
                                        @JsonProperty("customerName") String customerName,
                                        @JsonProperty("phoneNumber") String phoneNumber,
                                        @JsonProperty("orderState") OrderState orderState) {
        // Each nullable input is paired with its default through Nullability.firstNonNull. The
        // default coordinate is built anew on each call rather than shared, and orderState uses
        // UNKNOWN so later code always has a state value to branch on.
        return new AutoValue_OrderJsonModel(Nullability.firstNonNull(addressFrom, ""),
                                            Nullability.firstNonNull(addressTo, ""),
                                            Nullability.firstNonNull(customerName, ""),
                                            Nullability.firstNonNull(phoneNumber, ""),
                                            Nullability.firstNonNull(positionFrom, CoordinateJsonModel.create(0.0, 0.0)),
                                            Nullability.firstNonNull(positionTo, CoordinateJsonModel.create(0.0, 0.0)),
                                            Nullability.firstNonNull(orderState, OrderState.UNKNOWN));
    }

    @JsonProperty("addressFrom")
    public abstract String addressFrom();

    @JsonProperty("addressTo")
    public abstract String addressTo();

    @JsonProperty("positionFrom")
    public abstract CoordinateJsonModel positionFrom();

    @JsonProperty("positionTo")
    public abstract CoordinateJsonModel positionTo();

    @JsonProperty("customerName")
    public abstract String customerName();

    /**
     * The JSON key stays "phoneNumber" while the accessor is named customerPhoneNr, which is the
     * name toOrder reads.
     */
    @JsonProperty("phoneNumber")
    public abstract String customerPhoneNr();

    @JsonProperty("orderState")
    public abstract OrderState orderState();
}
