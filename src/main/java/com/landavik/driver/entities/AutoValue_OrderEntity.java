/*
 * Immutable value holder for one order, built by OrderEntity.create, with eight fields: the
 * customer, the pickup and destination addresses and positions, the route and the state. The
 * constructor rejects a null in any field with a NullPointerException that names the field, so
 * equals, hashCode and toString can use every field without null guards. Equality delegates to
 * String, Coordinate, OrderRouteEntity and enum equality, so two distinct objects with the same
 * values compare equal.
 */
package com.landavik.driver.entities;

final class AutoValue_OrderEntity extends OrderEntity {

  private final String customerName;
  private final String customerPhoneNr;
  private final String addressPickup;
  private final String addressDestination;
  private final Coordinate positionPickup;
  private final Coordinate positionDestination;
  private final OrderRouteEntity orderRouteEntity;
  private final OrderState orderState;

  AutoValue_OrderEntity(
      String customerName,
      String customerPhoneNr,
      String addressPickup,
      String addressDestination,
      Coordinate positionPickup,
      Coordinate positionDestination,
      OrderRouteEntity orderRouteEntity,
      OrderState orderState) {
    // Checks run in parameter order, so when several arguments are null the message names the
    // first one, customerName before customerPhoneNr and so on.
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
    if (orderRouteEntity == null) {
      throw new NullPointerException("Null orderRouteEntity");
    }
    this.orderRouteEntity = orderRouteEntity;
    if (orderState == null) {
      throw new NullPointerException("Null orderState");
    }
    this.orderState = orderState;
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
  public final OrderRouteEntity getOrderRouteEntity() {
    return orderRouteEntity;
  }

  @Override
  public final OrderState getOrderState() {
    return orderState;
  }

  @Override
  public final String toString() {
    // The string includes the customer's name and phone number verbatim, along with the nested
    // toString output of both coordinates and the route.
    return "OrderEntity{"
        + "customerName=" + customerName + ", "
        + "customerPhoneNr=" + customerPhoneNr + ", "
        + "addressPickup=" + addressPickup + ", "
        + "addressDestination=" + addressDestination + ", "
        + "positionPickup=" + positionPickup + ", "
        + "positionDestination=" + positionDestination + ", "
        + "orderRouteEntity=" + orderRouteEntity + ", "
        + "orderState=" + orderState
        + "}";
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // A null argument fails the instanceof test, so the method returns false.
    if (o instanceof OrderEntity) {
      OrderEntity that = (OrderEntity) o;
      // The comparison reads the OrderEntity accessors, not the fields, so any OrderEntity
      // implementation with equal values matches; the && chain stops at the first field that
      // differs.
      return (this.customerName.equals(that.getCustomerName()))
           && (this.customerPhoneNr.equals(that.getCustomerPhoneNr()))
           && (this.addressPickup.equals(that.getAddressPickup()))
           && (this.addressDestination.equals(that.getAddressDestination()))
           && (this.positionPickup.equals(that.getPositionPickup()))
           && (this.positionDestination.equals(that.getPositionDestination()))
           && (this.orderRouteEntity.equals(that.getOrderRouteEntity()))
           && (this.orderState.equals(that.getOrderState()));
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Uses the same multiply-by-1000003-then-XOR pattern over the eight fields in declaration
    // order. Because equals uses exactly the same fields, equal orders always produce the same
    // hash.
    int h$ = 1;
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
    h$ ^= orderRouteEntity.hashCode();
    h$ *= 1000003;
    h$ ^= orderState.hashCode();
    return h$;
  }

}
