/*
 * Describes a zone as an immutable value: an id, a source id, a name and a list of boundary
 * coordinates, each written under the key matching its accessor name. The constructor requires a
 * non-null name and bounds list but sets no rule on the number of points, so an empty or
 * single-point bounds list is accepted. Equality compares all four fields, and the bounds are
 * compared element by element in order. The same points listed from a different starting point
 * therefore make a different zone.
 */
package com.landavik.driver.portsandadapters.json;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

final class AutoValue_ZoneJsonModel extends ZoneJsonModel {
  private final long id;
  private final long sourceId;
  private final String name;
  private final List<CoordinateJsonModel> bounds;

  AutoValue_ZoneJsonModel(
      long id,
      long sourceId,
      String name,
      List<CoordinateJsonModel> bounds) {
    this.id = id;
    this.sourceId = sourceId;
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    if (bounds == null) {
      throw new NullPointerException("Null bounds");
    }
    this.bounds = bounds;
  }

  @Override
  @JsonProperty("id")
  public final long id() {
    return id;
  }

  @Override
  @JsonProperty("sourceId")
  public final long sourceId() {
    return sourceId;
  }

  @Override
  @JsonProperty("name")
  public final String name() {
    return name;
  }

  @Override
  @JsonProperty("bounds")
  public final List<CoordinateJsonModel> bounds() {
    return bounds;
  }

  @Override
  public final String toString() {
    return "ZoneJsonModel{"
         + "id=" + id + ", "
         + "sourceId=" + sourceId + ", "
         + "name=" + name + ", "
         + "bounds=" + bounds
        + "}";
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ZoneJsonModel) {
      ZoneJsonModel that = (ZoneJsonModel) o;
      return (this.id == that.id())
           && (this.sourceId == that.sourceId())
           && (this.name.equals(that.name()))
           && (this.bounds.equals(that.bounds()));
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // Each long is folded to 32 bits by XORing its two halves before mixing, as Long.hashCode
    // does.
    h$ ^= (int) ((this.id >>> 32) ^ this.id);
    h$ *= 1000003;
    h$ ^= (int) ((this.sourceId >>> 32) ^ this.sourceId);
    h$ *= 1000003;
    h$ ^= this.name.hashCode();
    h$ *= 1000003;
    h$ ^= this.bounds.hashCode();
    return h$;
  }
}
