/*
 * Immutable TripDataModel holding dashboard earnings, trip count and rating data, with value-based
 * toString, equals and hashCode. equals compares against any TripDataModel through its getters, so
 * it can match another implementation with the same values. hashCode mixes the same six fields, so
 * equal objects hash equally.
 */
package com.landavik.driver.presentation.mvp.presenter;

/**
 * Value class.
 */
final class AutoValue_TripDataModel extends TripDataModel {

  private final int moneyEarned;
  private final int numberOfTrips;
  private final double rating;
  private final int count;
  private final int months;
  private final boolean ratingsFeatureEnabled;

  AutoValue_TripDataModel(
      int moneyEarned,
      int numberOfTrips,
      double rating,
      int count,
      int months,
      boolean ratingsFeatureEnabled) {
    this.moneyEarned = moneyEarned;
    this.numberOfTrips = numberOfTrips;
    this.rating = rating;
    this.count = count;
    this.months = months;
    this.ratingsFeatureEnabled = ratingsFeatureEnabled;
  }

  @Override
  public final int getMoneyEarned() {
    return moneyEarned;
  }

  @Override
  public final int getNumberOfTrips() {
    return numberOfTrips;
  }

  @Override
  public final double getRating() {
    return rating;
  }

  @Override
  public final int getCount() {
    return count;
  }

  @Override
  public final int getMonths() {
    return months;
  }

  @Override
  public final boolean isRatingsFeatureEnabled() {
    return ratingsFeatureEnabled;
  }

  @Override
  public String toString() {
    return "TripDataModel{"
        + "moneyEarned=" + moneyEarned + ", "
        + "numberOfTrips=" + numberOfTrips + ", "
        + "rating=" + rating + ", "
        + "count=" + count + ", "
        + "months=" + months + ", "
        + "isRatingsFeatureEnabled=" + ratingsFeatureEnabled
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // instanceof is false for null, so equals(null) returns false.
    if (o instanceof TripDataModel) {
      TripDataModel that = (TripDataModel) o;
      return (this.moneyEarned == that.getMoneyEarned())
           && (this.numberOfTrips == that.getNumberOfTrips())
           && (Double.doubleToLongBits(this.rating) == Double.doubleToLongBits(that.getRating()))
           && (this.count == that.getCount())
           && (this.months == that.getMonths())
           && (this.ratingsFeatureEnabled == that.isRatingsFeatureEnabled());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and XORs in one field; int overflow wraps, which only
    // scrambles the hash further.
    int h = 1;
    h *= 1000003;
    h ^= moneyEarned;
    h *= 1000003;
    h ^= numberOfTrips;
    h *= 1000003;
    // Folds the 64-bit rating into 32 bits by XORing its high and low halves; the compound
    // assignment then narrows the long to int.
    h ^= (Double.doubleToLongBits(rating) >>> 32) ^ Double.doubleToLongBits(rating);
    h *= 1000003;
    h ^= count;
    h *= 1000003;
    h ^= months;
    h *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
    h ^= ratingsFeatureEnabled ? 1231 : 1237;
    return h;
  }

}
