/*
 * Holds an immutable order: pickup and destination addresses, customer name and phone number, two
 * nested coordinate models and an order state, all written by Jackson through the accessors. Every
 * field is required. The constructor checks each for null in declaration order and names the first
 * missing one in the exception message. Equality and hashing cover all seven fields, and for the
 * positions they call the coordinates' own equals and hashCode.
 */
package com.landavik.driver.portsandadapters.json;

import com.landavik.driver.entities.OrderState;
import com.fasterxml.jackson.annotation.JsonProperty;

final class AutoValue_OrderJsonModel extends OrderJsonModel {

  private final String addressFrom;

  private final String addressTo;

  private final String customerName;

  private final String customerPhoneNr;

  private final CoordinateJsonModel positionFrom;

  private final CoordinateJsonModel positionTo;

  private final OrderState orderState;

  AutoValue_OrderJsonModel(
      String addressFrom,
      String addressTo,
      String customerName,
      String customerPhoneNr,
      CoordinateJsonModel positionFrom,
      CoordinateJsonModel positionTo,
      OrderState orderState) {
    // If both addressFrom and customerName are null, the exception reads Null addressFrom, because
    // checking stops at the first failure and later fields are never assigned.
    if (addressFrom == null) {
      throw new NullPointerException("Null addressFrom");
    }
    this.addressFrom = addressFrom;
    if (addressTo == null) {
      throw new NullPointerException("Null addressTo");
    }
    this.addressTo = addressTo;
    if (customerName == null) {
      throw new NullPointerException("Null customerName");
    }
    this.customerName = customerName;
    if (customerPhoneNr == null) {
      throw new NullPointerException("Null customerPhoneNr");
    }
    this.customerPhoneNr = customerPhoneNr;
    if (positionFrom == null) {
      throw new NullPointerException("Null positionFrom");
    }
    this.positionFrom = positionFrom;
    if (positionTo == null) {
      throw new NullPointerException("Null positionTo");
    }
    this.positionTo = positionTo;
    if (orderState == null) {
      throw new NullPointerException("Null orderState");
    }
    this.orderState = orderState;
  }

  @JsonProperty("addressFrom")
  @Override
  public String addressFrom() {
    return addressFrom;
  }

  @JsonProperty("addressTo")
  @Override
  public String addressTo() {
    return addressTo;
  }

  @JsonProperty("customerName")
  @Override
  public String customerName() {
    return customerName;
  }

  /**
   * The phone number is written under the JSON name phoneNumber, not the accessor name
   * customerPhoneNr.
   */
  @JsonProperty("phoneNumber")
  @Override
  public String customerPhoneNr() {
    return customerPhoneNr;
  }

  @JsonProperty("positionFrom")
  @Override
  public CoordinateJsonModel positionFrom() {
    return positionFrom;
  }

  @JsonProperty("positionTo")
  @Override
  public CoordinateJsonModel positionTo() {
    return positionTo;
  }

  @JsonProperty("orderState")
  @Override
  public OrderState orderState() {
    return orderState;
  }

  @Override
  public String toString() {
    return "OrderJsonModel{"
        + "addressFrom=" + addressFrom + ", "
        + "addressTo=" + addressTo + ", "
        + "customerName=" + customerName + ", "
        + "customerPhoneNr=" + customerPhoneNr + ", "
        + "positionFrom=" + positionFrom + ", "
        + "positionTo=" + positionTo + ", "
        + "orderState=" + orderState
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof OrderJsonModel) {
      OrderJsonModel that = (OrderJsonModel) o;
      // Comparison runs field by field and stops at the first mismatch. The other object is read
      // through its accessors, so any OrderJsonModel implementation can be equal to this one.
      return (this.addressFrom.equals(that.addressFrom()))
           && (this.addressTo.equals(that.addressTo()))
           && (this.customerName.equals(that.customerName()))
           && (this.customerPhoneNr.equals(that.customerPhoneNr()))
           && (this.positionFrom.equals(that.positionFrom()))
           && (this.positionTo.equals(that.positionTo()))
           && (this.orderState.equals(that.orderState()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // h is multiplied by 1000003 before each of the seven field hashes is xored in, so the same
    // values placed in different fields give a different hash.
    int h = 1;
    h *= 1000003;
    h ^= this.addressFrom.hashCode();
    h *= 1000003;
    h ^= this.addressTo.hashCode();
    h *= 1000003;
    h ^= this.customerName.hashCode();
    h *= 1000003;
    h ^= this.customerPhoneNr.hashCode();
    h *= 1000003;
    h ^= this.positionFrom.hashCode();
    h *= 1000003;
    h ^= this.positionTo.hashCode();
    h *= 1000003;
    h ^= this.orderState.hashCode();
    return h;
  }

}
