/*
 * Abstract driver rating value built by createUserRatings, which forwards all four values
 * unchanged; only a null driverId is rejected.
 */
package com.landavik.driver.domain;

public abstract class UserRatings {
  public static UserRatings createUserRatings(String driverId, double rating,
                                              int count, int months) {
    return new AutoValue_UserRatings(driverId, rating, count, months);
  }

  public abstract String getDriverId();
  public abstract double getRating();
  public abstract int getCount();
  public abstract int getMonths();
}
