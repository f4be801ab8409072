/*
 * Holds one order and two routes as an immutable value. The constructor rejects null for each of
 * the three, so equals, hashCode and toString can dereference every field without checks. Jackson
 * writes the getters under the keys order, toCustomerRoute and toDestinationRoute, so the JSON
 * keys for the two routes differ from their Java accessor names. Equality is by value against any
 * OrderResponseJsonModel, comparing each component through its accessor.
 */
package com.landavik.driver.portsandadapters.json;

import com.fasterxml.jackson.annotation.JsonProperty;

final class AutoValue_OrderResponseJsonModel extends OrderResponseJsonModel {
  private final OrderJsonModel order;
  private final RouteJsonModel routeToCustomer;
  private final RouteJsonModel routeToDestination;

  AutoValue_OrderResponseJsonModel(
      OrderJsonModel order,
      RouteJsonModel routeToCustomer,
      RouteJsonModel routeToDestination) {
    if (order == null) {
      throw new NullPointerException("Null order");
    }
    this.order = order;
    if (routeToCustomer == null) {
      throw new NullPointerException("Null routeToCustomer");
    }
    this.routeToCustomer = routeToCustomer;
    if (routeToDestination == null) {
      throw new NullPointerException("Null routeToDestination");
    }
    this.routeToDestination = routeToDestination;
  }

  @Override
  @JsonProperty("order")
  public final OrderJsonModel order() {
    return order;
  }

  @Override
  @JsonProperty("toCustomerRoute")
  public final RouteJsonModel routeToCustomer() {
    return routeToCustomer;
  }

  @Override
  @JsonProperty("toDestinationRoute")
  public final RouteJsonModel routeToDestination() {
    return routeToDestination;
  }

  @Override
  public final String toString() {
    return "OrderResponseJsonModel{"
         + "order=" + order + ", "
         + "routeToCustomer=" + routeToCustomer + ", "
         + "routeToDestination=" + routeToDestination
        + "}";
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof OrderResponseJsonModel) {
      OrderResponseJsonModel that = (OrderResponseJsonModel) o;
      return (this.order.equals(that.order()))
           && (this.routeToCustomer.equals(that.routeToCustomer()))
           && (this.routeToDestination.equals(that.routeToDestination()));
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Starts at 1, then for each field multiplies by 1000003 and XORs in that field's hash. Field
    // order therefore matters: swapping the two routes generally yields a different hash.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.order.hashCode();
    h$ *= 1000003;
    h$ ^= this.routeToCustomer.hashCode();
    h$ *= 1000003;
    h$ ^= this.routeToDestination.hashCode();
    return h$;
  }
}
