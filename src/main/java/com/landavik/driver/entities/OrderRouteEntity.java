/*
 * Abstract pair of coordinate paths with an EMPTY instance and a copying factory.
 */
package com.landavik.driver.entities;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

public abstract class OrderRouteEntity {

    public static final OrderRouteEntity EMPTY = OrderRouteEntity.create(ImmutableList.of(), ImmutableList.of());

    public static OrderRouteEntity create(List<Coordinate> pickupRouteCoordinates,
                                          List<Coordinate> destinationRouteCoordinates) {
        // Each list is copied into a new ArrayList, so later changes to the caller's lists do not
        // reach the entity; a null list throws a NullPointerException here.
        return new AutoValue_OrderRouteEntity(new ArrayList<>(pickupRouteCoordinates), new ArrayList<>(destinationRouteCoordinates));
    }

    public abstract List<Coordinate> getPickupRouteCoordinates();
    public abstract List<Coordinate> getDestinationRouteCoordinates();

}
