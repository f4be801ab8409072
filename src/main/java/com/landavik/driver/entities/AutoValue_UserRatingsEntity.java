/*
 * Immutable record of a driver id with a rating, a count and a months value, built by
 * UserRatingsEntity.create. Only the id is null-checked, and all four fields decide equality and
 * hashing.
 */
package com.landavik.driver.entities;

final class AutoValue_UserRatingsEntity extends UserRatingsEntity {

  private final String driverId;
  private final double rating;
  private final int count;
  private final int months;

  AutoValue_UserRatingsEntity(
      String driverId,
      double rating,
      int count,
      int months) {
    if (driverId == null) {
      throw new NullPointerException("Null driverId");
    }
    this.driverId = driverId;
    // The rating, count and months are stored unchanged; no range is enforced, so a negative count
    // or an unusually large rating is accepted.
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
    return "UserRatingsEntity{"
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
    if (o instanceof UserRatingsEntity) {
      UserRatingsEntity that = (UserRatingsEntity) o;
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
    h$ ^= (Double.doubleToLongBits(rating) >>> 32) ^ Double.doubleToLongBits(rating);
    h$ *= 1000003;
    h$ ^= count;
    h$ *= 1000003;
    h$ ^= months;
    return h$;
  }

}
