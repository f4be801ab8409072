/*
 * Abstract single coordinate path with an EMPTY instance and a factory that copies the given list.
 */
package com.landavik.driver.entities;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

public abstract class RouteEntity {

    public static final RouteEntity EMPTY = RouteEntity.create(ImmutableList.of());

    public static RouteEntity create(List<Coordinate> coordinates) {
        // A null list throws a NullPointerException from the ArrayList copy.
        return new AutoValue_RouteEntity(new ArrayList<>(coordinates));
    }

    public abstract List<Coordinate> getCoordinates();

}
