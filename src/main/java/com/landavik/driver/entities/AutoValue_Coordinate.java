/*
 * Immutable value holder behind Coordinate.create, which clamps and wraps both angles before
 * calling this constructor. Instances compare and hash by the bit patterns of the two doubles.
 */
package com.landavik.driver.entities;

final class AutoValue_Coordinate extends Coordinate {

  private final double latitude;
  private final double longitude;

  AutoValue_Coordinate(
      double latitude,
      double longitude) {
    this.latitude = latitude;
    this.longitude = longitude;
  }

  @Override
  public final double latitude() {
    return latitude;
  }

  @Override
  public final double longitude() {
    return longitude;
  }

  @Override
  public final String toString() {
    return "Coordinate{"
        + "latitude=" + latitude + ", "
        + "longitude=" + longitude
        + "}";
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Coordinate) {
      Coordinate that = (Coordinate) o;
      // Comparing doubleToLongBits instead of using == makes NaN equal to itself and keeps 0.0 and
      // -0.0 apart, which matches what hashCode hashes.
      return (Double.doubleToLongBits(this.latitude) == Double.doubleToLongBits(that.latitude()))
           && (Double.doubleToLongBits(this.longitude) == Double.doubleToLongBits(that.longitude()));
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // The long made by XOR-folding the high 32 bits into the low 32 bits is narrowed to int by the
    // compound assignment.
    h$ ^= (Double.doubleToLongBits(latitude) >>> 32) ^ Double.doubleToLongBits(latitude);
    h$ *= 1000003;
    h$ ^= (Double.doubleToLongBits(longitude) >>> 32) ^ Double.doubleToLongBits(longitude);
    return h$;
  }

}
