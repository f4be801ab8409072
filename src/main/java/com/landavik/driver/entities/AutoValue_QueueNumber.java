/*
 * Immutable pair of a zone id and an int value, built by QueueNumber.create and compared field by
 * field.
 */
package com.landavik.driver.entities;

final class AutoValue_QueueNumber extends QueueNumber {

  private final long zoneId;
  private final int value;

  AutoValue_QueueNumber(
      long zoneId,
      int value) {
    this.zoneId = zoneId;
    this.value = value;
  }

  @Override
  public final long getZoneId() {
    return zoneId;
  }

  @Override
  public final int getValue() {
    return value;
  }

  @Override
  public final String toString() {
    return "QueueNumber{"
        + "zoneId=" + zoneId + ", "
        + "value=" + value
        + "}";
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof QueueNumber) {
      QueueNumber that = (QueueNumber) o;
      return (this.zoneId == that.getZoneId())
           && (this.value == that.getValue());
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // The long zone id is folded by XOR-ing its high 32 bits into its low 32 bits and narrowing to
    // int. For example, ids 1 and 4294967296 both fold to 1.
    h$ ^= (zoneId >>> 32) ^ zoneId;
    h$ *= 1000003;
    h$ ^= value;
    return h$;
  }

}
