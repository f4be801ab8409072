/*
 * Immutable value for one order: the customer's name and phone, the pickup and destination
 * addresses and coordinates, an order state and a route. The constructor requires all eight fields
 * to be non-null, so equals and hashCode call each field's own methods without guards. Equality
 * and hashing run over the same fields in the same order, which keeps equal orders hashing alike.
 */
package com.landavik.driver.domain;

import com.landavik.driver.entities.Coordinate;
import com.landavik.driver.entities.OrderRouteEntity;
import com.landavik.driver.entities.OrderState;

final class AutoValue_Order extends Order {

  private final String customerName;
  private final String customerPhoneNr;
  private final String addressPickup;
  private final String addressDestination;
  private final Coordinate positionPickup;
  private final Coordinate positionDestination;
  private final OrderState orderState;
  private final OrderRouteEntity orderRouteEntity;

  /**
   * Package-private, so code outside this package obtains instances through Order.createOrder.
   */
  AutoValue_Order(
      String customerName,
      String customerPhoneNr,
      String addressPickup,
      String addressDestination,
      Coordinate positionPickup,
      Coordinate positionDestination,
      OrderState orderState,
      OrderRouteEntity orderRouteEntity) {
    // Fields are checked and assigned one at a time in parameter order. When several arguments are
    // null, the NullPointerException names the first of them, for example customerName before
    // orderRouteEntity.
    if (customerName == null) {
      throw new NullPointerException("Null customerName");
    }
    this.customerName = customerName;
    if (customerPhoneNr == null) {
      throw new NullPointerException("Null customerPhoneNr");
    }
    this.customerPhoneNr = customerPhoneNr;
    if (addressPickup == null) {
      throw new NullPointerException("Null addressPickup");
    }
    this.addressPickup = addressPickup;
    if (addressDestination == null) {
      throw new NullPointerException("Null addressDestination");
    }
    this.addressDestination = addressDestination;
    if (positionPickup == null) {
      throw new NullPointerException("Null positionPickup");
    }
    this.positionPickup = positionPickup;
    if (positionDestination == null) {
      throw new NullPointerException("Null positionDestination");
    }
    this.positionDestination = positionDestination;
    if (orderState == null) {
      throw new NullPointerException("Null orderState");
    }
    this.orderState = orderState;
    if (orderRouteEntity == null) {
      throw new NullPointerException("Null orderRouteEntity");
    }
    this.orderRouteEntity = orderRouteEntity;
  }

  @Override
  public final String getCustomerName() {
    return customerName;
  }

  @Override
  public final String getCustomerPhoneNr() {
    return customerPhoneNr;
  }

  @Override
  public final String getAddressPickup() {
    return addressPickup;
  }

  @Override
  public final String getAddressDestination() {
    return addressDestination;
  }

  @Override
  public final Coordinate getPositionPickup() {
    return positionPickup;
  }

  @Override
  public final Coordinate getPositionDestination() {
    return positionDestination;
  }

  @Override
  public final OrderState getOrderState() {
    return orderState;
  }

  @Override
  public final OrderRouteEntity getOrderRouteEntity() {
    return orderRouteEntity;
  }

  @Override
  public final String toString() {
    // Prints every field, including the customer name and phone number, through each field's
    // toString.
    return "Order{"
        + "customerName=" + customerName + ", "
        + "customerPhoneNr=" + customerPhoneNr + ", "
        + "addressPickup=" + addressPickup + ", "
        + "addressDestination=" + addressDestination + ", "
        + "positionPickup=" + positionPickup + ", "
        + "positionDestination=" + positionDestination + ", "
        + "orderState=" + orderState + ", "
        + "orderRouteEntity=" + orderRouteEntity
        + "}";
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any Order implementation can match, read through its getters. The coordinates, state and
    // route are compared with their own equals methods, so order equality means only as much as
    // theirs does.
    if (o instanceof Order) {
      Order that = (Order) o;
      return (this.customerName.equals(that.getCustomerName()))
          && (this.customerPhoneNr.equals(that.getCustomerPhoneNr()))
          && (this.addressPickup.equals(that.getAddressPickup()))
          && (this.addressDestination.equals(that.getAddressDestination()))
          && (this.positionPickup.equals(that.getPositionPickup()))
          && (this.positionDestination.equals(that.getPositionDestination()))
          && (this.orderState.equals(that.getOrderState()))
          && (this.orderRouteEntity.equals(that.getOrderRouteEntity()));
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int h$ = 1;
    // Same scheme as the other values in this package: multiply the running hash by 1000003, then
    // XOR in the next field's hash, for all eight fields in declaration order, letting int
    // overflow wrap.
    h$ *= 1000003;
    h$ ^= customerName.hashCode();
    h$ *= 1000003;
    h$ ^= customerPhoneNr.hashCode();
    h$ *= 1000003;
    h$ ^= addressPickup.hashCode();
    h$ *= 1000003;
    h$ ^= addressDestination.hashCode();
    h$ *= 1000003;
    h$ ^= positionPickup.hashCode();
    h$ *= 1000003;
    h$ ^= positionDestination.hashCode();
    h$ *= 1000003;
    h$ ^= orderState.hashCode();
    h$ *= 1000003;
    // The result depends on each component's hashCode, so two orders equal under equals hash alike
    // only when Coordinate, OrderState and OrderRouteEntity keep that rule themselves.
    h$ ^= orderRouteEntity.hashCode();
    return h$;
  }

}
