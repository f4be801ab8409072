/*
 * Abstract order value exposing eight read-only fields; create passes every argument straight to
 * AutoValue_OrderEntity, which throws a NullPointerException if any is null.
 */
package com.landavik.driver.entities;

public abstract class OrderEntity {

    public static OrderEntity create(String customerName,
                                     String customerPhoneNr,
                                     String addressPickup,
                                     String addressDestination,
                                     Coordinate positionPickup,
                                     Coordinate positionDestination,
                                     OrderRouteEntity orderRouteEntity,
                                     OrderState orderState) {
        // No copying or normalising happens here. The coordinates are already normalised if they
        // came from Coordinate.create, and the route's lists were copied by
        // OrderRouteEntity.create.
        return new AutoValue_OrderEntity(customerName, customerPhoneNr, addressPickup, addressDestination, positionPickup, positionDestination, orderRouteEntity, orderState);
    }

    public abstract String getCustomerName();
    public abstract String getCustomerPhoneNr();
    public abstract String getAddressPickup();
    public abstract String getAddressDestination();
    public abstract Coordinate getPositionPickup();
    public abstract Coordinate getPositionDestination();
    public abstract OrderRouteEntity getOrderRouteEntity();
    public abstract OrderState getOrderState();

}
