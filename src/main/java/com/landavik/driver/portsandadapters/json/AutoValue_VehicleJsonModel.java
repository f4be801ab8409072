/*
 * Holds an immutable snapshot of one vehicle: its ids, attribute ids, heading, position, speed,
 * distance and time to a customer, and a vehicle number. Jackson writes each under a key equal to
 * its accessor name. The constructor rejects null for the three reference fields (attributeIds,
 * position and vehicleNumber). It accepts any primitive value unchecked, so a negative speed or
 * distance passes through. equals and hashCode cover all ten fields, and the two doubles are
 * compared by bit pattern so that equality stays consistent with the hash.
 */
package com.landavik.driver.portsandadapters.json;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

final class AutoValue_VehicleJsonModel extends VehicleJsonModel {
  private final long id;
  private final long brandId;
  /**
   * Kept as the caller's reference, not a copy. If the caller later changes the list, this
   * vehicle's equality and hash change with it.
   */
  private final List<Long> attributeIds;
  private final double direction;
  private final long driverId;
  private final CoordinateJsonModel position;
  private final double speed;
  private final int metersToCustomer;
  private final int secondsToCustomer;
  private final String vehicleNumber;

  AutoValue_VehicleJsonModel(
      long id,
      long brandId,
      List<Long> attributeIds,
      double direction,
      long driverId,
      CoordinateJsonModel position,
      double speed,
      int metersToCustomer,
      int secondsToCustomer,
      String vehicleNumber) {
    this.id = id;
    this.brandId = brandId;
    if (attributeIds == null) {
      throw new NullPointerException("Null attributeIds");
    }
    this.attributeIds = attributeIds;
    this.direction = direction;
    this.driverId = driverId;
    if (position == null) {
      throw new NullPointerException("Null position");
    }
    this.position = position;
    this.speed = speed;
    this.metersToCustomer = metersToCustomer;
    this.secondsToCustomer = secondsToCustomer;
    if (vehicleNumber == null) {
      throw new NullPointerException("Null vehicleNumber");
    }
    this.vehicleNumber = vehicleNumber;
  }

  @Override
  @JsonProperty("id")
  public final long id() {
    return id;
  }

  @Override
  @JsonProperty("brandId")
  public final long brandId() {
    return brandId;
  }

  @Override
  @JsonProperty("attributeIds")
  public final List<Long> attributeIds() {
    return attributeIds;
  }

  @Override
  @JsonProperty("direction")
  public final double direction() {
    return direction;
  }

  @Override
  @JsonProperty("driverId")
  public final long driverId() {
    return driverId;
  }

  @Override
  @JsonProperty("position")
  public final CoordinateJsonModel position() {
    return position;
  }

  @Override
  @JsonProperty("speed")
  public final double speed() {
    return speed;
  }

  @Override
  @JsonProperty("metersToCustomer")
  public final int metersToCustomer() {
    return metersToCustomer;
  }

  @Override
  @JsonProperty("secondsToCustomer")
  public final int secondsToCustomer() {
    return secondsToCustomer;
  }

  @Override
  @JsonProperty("vehicleNumber")
  public final String vehicleNumber() {
    return vehicleNumber;
  }

  @Override
  public final String toString() {
    // Lists all ten fields in declaration order. The list and the position are printed through
    // their own toString.
    return "VehicleJsonModel{"
         + "id=" + id + ", "
         + "brandId=" + brandId + ", "
         + "attributeIds=" + attributeIds + ", "
         + "direction=" + direction + ", "
         + "driverId=" + driverId + ", "
         + "position=" + position + ", "
         + "speed=" + speed + ", "
         + "metersToCustomer=" + metersToCustomer + ", "
         + "secondsToCustomer=" + secondsToCustomer + ", "
         + "vehicleNumber=" + vehicleNumber
        + "}";
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof VehicleJsonModel) {
      VehicleJsonModel that = (VehicleJsonModel) o;
      return (this.id == that.id())
           && (this.brandId == that.brandId())
           && (this.attributeIds.equals(that.attributeIds()))
           && (Double.doubleToLongBits(this.direction) == Double.doubleToLongBits(that.direction()))
           && (this.driverId == that.driverId())
           && (this.position.equals(that.position()))
           && (Double.doubleToLongBits(this.speed) == Double.doubleToLongBits(that.speed()))
           && (this.metersToCustomer == that.metersToCustomer())
           && (this.secondsToCustomer == that.secondsToCustomer())
           && (this.vehicleNumber.equals(that.vehicleNumber()));
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Mixes in the ten fields in declaration order, multiplying by 1000003 and XORing each field's
    // hash. Int overflow wraps silently, which does no harm to a hash.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (int) ((this.id >>> 32) ^ this.id);
    h$ *= 1000003;
    h$ ^= (int) ((this.brandId >>> 32) ^ this.brandId);
    h$ *= 1000003;
    h$ ^= this.attributeIds.hashCode();
    h$ *= 1000003;
    // Hashes the double through its raw 64-bit pattern folded to 32 bits, matching
    // Double.hashCode. A direction of 0.0 contributes 0, while -0.0 (bits 0x8000000000000000)
    // contributes 0x80000000.
    h$ ^= (int) ((Double.doubleToLongBits(this.direction) >>> 32) ^ Double.doubleToLongBits(this.direction));
    h$ *= 1000003;
    h$ ^= (int) ((this.driverId >>> 32) ^ this.driverId);
    h$ *= 1000003;
    h$ ^= this.position.hashCode();
    h$ *= 1000003;
    h$ ^= (int) ((Double.doubleToLongBits(this.speed) >>> 32) ^ Double.doubleToLongBits(this.speed));
    h$ *= 1000003;
    h$ ^= this.metersToCustomer;
    h$ *= 1000003;
    h$ ^= this.secondsToCustomer;
    h$ *= 1000003;
    h$ ^= this.vehicleNumber.hashCode();
    return h$;
  }
}
