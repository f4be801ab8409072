/*
 * Pairs a zone id with a queue number as an immutable value, and Jackson writes the zone id under
 * the key id. Both fields are primitives, so there are no null checks, and any value, including
 * zero or a negative number, is accepted.
 */
package com.landavik.driver.portsandadapters.json;

import com.fasterxml.jackson.annotation.JsonProperty;

final class AutoValue_QueueNumberResponseJsonModel extends QueueNumberResponseJsonModel {
  private final long zoneId;
  private final int queueNumber;

  AutoValue_QueueNumberResponseJsonModel(
      long zoneId,
      int queueNumber) {
    this.zoneId = zoneId;
    this.queueNumber = queueNumber;
  }

  @Override
  @JsonProperty("id") public final long zoneId() {
    return zoneId;
  }

  @Override
  @JsonProperty("queueNumber") public final int queueNumber() {
    return queueNumber;
  }

  @Override
  public final String toString() {
    return "QueueNumberResponseJsonModel{"
         + "zoneId=" + zoneId + ", "
         + "queueNumber=" + queueNumber
        + "}";
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof QueueNumberResponseJsonModel) {
      QueueNumberResponseJsonModel that = (QueueNumberResponseJsonModel) o;
      return (this.zoneId == that.zoneId())
           && (this.queueNumber == that.queueNumber());
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // Folds the 64-bit zone id into an int by XORing its high and low halves, as Long.hashCode
    // does. For example, zoneId 1L<<32 gives (1) ^ ((1L<<32)|… ) truncated to int, which is 1.
    h$ ^= (int) ((this.zoneId >>> 32) ^ this.zoneId);
    h$ *= 1000003;
    h$ ^= this.queueNumber;
    return h$;
  }
}
