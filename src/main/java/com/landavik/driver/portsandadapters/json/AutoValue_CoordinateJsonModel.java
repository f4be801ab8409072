/*
 * Holds an immutable latitude and longitude pair with Jackson names on the accessors and
 * value-based equals, hashCode and toString. Both fields are primitive, so nothing is
 * null-checked.
 */
package com.landavik.driver.portsandadapters.json;

import com.fasterxml.jackson.annotation.JsonProperty;

final class AutoValue_CoordinateJsonModel extends CoordinateJsonModel {

  private final double latitude;

  private final double longitude;

  AutoValue_CoordinateJsonModel(
      double latitude,
      double longitude) {
    this.latitude = latitude;
    this.longitude = longitude;
  }

  @JsonProperty("latitude")
  @Override
  public double latitude() {
    return latitude;
  }

  @JsonProperty("longitude")
  @Override
  public double longitude() {
    return longitude;
  }

  @Override
  public String toString() {
    return "CoordinateJsonModel{"
        + "latitude=" + latitude + ", "
        + "longitude=" + longitude
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CoordinateJsonModel) {
      CoordinateJsonModel that = (CoordinateJsonModel) o;
      // Coordinates are compared by bit pattern, not with ==, so NaN matches NaN and 0.0 differs
      // from -0.0, in line with the bits hashed below.
      return (Double.doubleToLongBits(this.latitude) == Double.doubleToLongBits(that.latitude()))
           && (Double.doubleToLongBits(this.longitude) == Double.doubleToLongBits(that.longitude()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // The 64-bit pattern is folded by xoring its high and low halves. For 1.0 the bits
    // 0x3FF0000000000000 fold to 0x3FF00000, which is then xored into h.
    h ^= (Double.doubleToLongBits(this.latitude) >>> 32) ^ Double.doubleToLongBits(this.latitude);
    h *= 1000003;
    h ^= (Double.doubleToLongBits(this.longitude) >>> 32) ^ Double.doubleToLongBits(this.longitude);
    return h;
  }

}
