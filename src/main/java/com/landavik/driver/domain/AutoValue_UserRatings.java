/*
 * Immutable rating summary tied to one driver id: a rating value, a count and a months figure,
 * with only the id required to be non-null.
 */
package com.landavik.driver.domain;

final class AutoValue_UserRatings extends UserRatings {

  private final String driverId;
  private final double rating;
  private final int count;
  private final int months;

  AutoValue_UserRatings(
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

  @Override
    public final String getDriverId() {
      return driverId;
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
    public final String toString() {
      return "UserRatings{"
        + "driverId=" + driverId + ", "
        + "rating=" + rating + ", "
        + "count=" + count + ", "
        + "months=" + months
        + "}";
    }

  @Override
    public final boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UserRatings) {
        UserRatings that = (UserRatings) o;
        // The double is compared by its bit pattern rather than with ==. As a result NaN equals
        // NaN, while 0.0 and -0.0 are unequal, which matches how hashCode treats the value.
        return (this.driverId.equals(that.getDriverId()))
          && (Double.doubleToLongBits(this.rating) == Double.doubleToLongBits(that.getRating()))
          && (this.count == that.getCount())
          && (this.months == that.getMonths());
      }
      return false;
    }

  @Override
    public final int hashCode() {
      int h$ = 1;
      h$ *= 1000003;
      h$ ^= driverId.hashCode();
      h$ *= 1000003;
      // Folds the 64-bit pattern into the int by XORing the high half with the low half; the
      // compound ^= then keeps only the low 32 bits, the same result as Double.hashCode. Count and
      // months are XORed in directly.
      h$ ^= (Double.doubleToLongBits(rating) >>> 32) ^ Double.doubleToLongBits(rating);
      h$ *= 1000003;
      h$ ^= count;
      h$ *= 1000003;
      h$ ^= months;
      return h$;
    }

}
