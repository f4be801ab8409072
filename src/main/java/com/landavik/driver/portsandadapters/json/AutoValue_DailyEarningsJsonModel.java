/*
 * Holds an immutable daily earnings record of earnings, currency and trips, written by Jackson
 * under names that differ from two of the accessors. Equality and hashing cover all three fields.
 * The currency null check lets both use the currency without guards.
 */
package com.landavik.driver.portsandadapters.json;

import com.fasterxml.jackson.annotation.JsonProperty;

final class AutoValue_DailyEarningsJsonModel extends DailyEarningsJsonModel {

  private final int earnings;

  private final String currency;

  private final int trips;

  AutoValue_DailyEarningsJsonModel(
      int earnings,
      String currency,
      int trips) {
    this.earnings = earnings;
    // Only the currency can be null, since earnings and trips are primitive ints; a null currency
    // fails construction here.
    if (currency == null) {
      throw new NullPointerException("Null currency");
    }
    this.currency = currency;
    this.trips = trips;
  }

  /**
   * Earnings are written under the JSON name income, and the currency under currencyDisplayName.
   */
  @JsonProperty("income")
  @Override
  public int earnings() {
    return earnings;
  }

  @JsonProperty("currencyDisplayName")
  @Override
  public String currency() {
    return currency;
  }

  @JsonProperty("trips")
  @Override
  public int trips() {
    return trips;
  }

  @Override
  public String toString() {
    return "DailyEarningsJsonModel{"
        + "earnings=" + earnings + ", "
        + "currency=" + currency + ", "
        + "trips=" + trips
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DailyEarningsJsonModel) {
      DailyEarningsJsonModel that = (DailyEarningsJsonModel) o;
      return (this.earnings == that.earnings())
           && (this.currency.equals(that.currency()))
           && (this.trips == that.trips());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.earnings;
    h *= 1000003;
    h ^= this.currency.hashCode();
    h *= 1000003;
    h ^= this.trips;
    return h;
  }

}
