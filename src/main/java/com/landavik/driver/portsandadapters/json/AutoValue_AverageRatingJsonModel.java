/*
 * Holds an immutable average-rating record of driver id, rating, count and months, with Jackson
 * names on the accessors and value-based equals, hashCode and toString. The constructor rejects a
 * null driver id, so equals and hashCode can call methods on it directly. equals accepts any
 * AverageRatingJsonModel and reads the other side through its accessors.
 */
package com.landavik.driver.portsandadapters.json;

import com.fasterxml.jackson.annotation.JsonProperty;

final class AutoValue_AverageRatingJsonModel extends AverageRatingJsonModel {

  private final String driverId;

  private final double rating;

  private final int count;

  private final int months;

  AutoValue_AverageRatingJsonModel(
      String driverId,
      double rating,
      int count,
      int months) {
    if (driverId == null) {
      throw new NullPointerException("Null driverId");
    }
    this.driverId = driverId;
    this.rating = rating;
    this.count = count;
    this.months = months;
  }

  @JsonProperty("driverId")
  @Override
  public String driverId() {
    return driverId;
  }

  /**
   * The rating is written under the JSON name averageRating, not under the accessor name.
   */
  @JsonProperty("averageRating")
  @Override
  public double rating() {
    return rating;
  }

  @JsonProperty("count")
  @Override
  public int count() {
    return count;
  }

  @JsonProperty("months")
  @Override
  public int months() {
    return months;
  }

  @Override
  public String toString() {
    return "AverageRatingJsonModel{"
        + "driverId=" + driverId + ", "
        + "rating=" + rating + ", "
        + "count=" + count + ", "
        + "months=" + months
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AverageRatingJsonModel) {
      AverageRatingJsonModel that = (AverageRatingJsonModel) o;
      // The rating is compared by its bit pattern, so two NaN values are equal and 0.0 differs
      // from -0.0, which keeps equals consistent with hashCode.
      return (this.driverId.equals(that.driverId()))
           && (Double.doubleToLongBits(this.rating) == Double.doubleToLongBits(that.rating()))
           && (this.count == that.count())
           && (this.months == that.months());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.driverId.hashCode();
    h *= 1000003;
    h ^= (Double.doubleToLongBits(this.rating) >>> 32) ^ Double.doubleToLongBits(this.rating);
    h *= 1000003;
    h ^= this.count;
    h *= 1000003;
    h ^= this.months;
    return h;
  }

}
