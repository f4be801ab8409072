/*
 * Abstract order value, read through getters and built by createOrder.
 */
package com.landavik.driver.domain;

import com.landavik.driver.entities.Coordinate;
import com.landavik.driver.entities.OrderRouteEntity;
import com.landavik.driver.entities.OrderState;

public abstract class Order {
  /**
   * Passes the arguments straight through, with no copying or defaults. Every argument must be
   * non-null, otherwise the constructor throws a NullPointerException naming the first null field.
   */
  public static Order createOrder(String customerName,
                                  String customerPhoneNr,
                                  String addressPickup,
                                  String addressDestination,
                                  Coordinate positionPickup,
                                  Coordinate positionDestination,
                                  OrderState orderState,
                                  OrderRouteEntity orderRouteEntity) {
    return new AutoValue_Order(
      customerName,
      customerPhoneNr,
      addressPickup,
      addressDestination,
      positionPickup,
      positionDestination,
      orderState,
      orderRouteEntity);
  }

  /**
   * For orders from createOrder, these getters never return null.
   */
  public abstract String getCustomerName();
  public abstract String getCustomerPhoneNr();
  public abstract String getAddressPickup();
  public abstract String getAddressDestination();
  public abstract Coordinate getPositionPickup();
  public abstract Coordinate getPositionDestination();
  public abstract OrderState getOrderState();
  public abstract OrderRouteEntity getOrderRouteEntity();
}
