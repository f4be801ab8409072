/*
 * Pairs a list of vehicle models with one coordinate bounding box as an immutable response, which
 * Jackson writes under the keys vehicles and box. The constructor rejects null for either one but
 * accepts an empty vehicle list. equals and hashCode delegate to the list and to the box's own
 * equals and hashCode.
 */
package com.landavik.driver.portsandadapters.json;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

final class AutoValue_VehiclesJsonModel extends VehiclesJsonModel {
  private final List<VehicleJsonModel> vehicles;
  private final CoordinateBoundingBoxJsonModel box;

  AutoValue_VehiclesJsonModel(
      List<VehicleJsonModel> vehicles,
      CoordinateBoundingBoxJsonModel box) {
    if (vehicles == null) {
      throw new NullPointerException("Null vehicles");
    }
    this.vehicles = vehicles;
    if (box == null) {
      throw new NullPointerException("Null box");
    }
    this.box = box;
  }

  @Override
  @JsonProperty("vehicles")
  public final List<VehicleJsonModel> vehicles() {
    return vehicles;
  }

  @Override
  @JsonProperty("box")
  public final CoordinateBoundingBoxJsonModel box() {
    return box;
  }

  @Override
  public final String toString() {
    return "VehiclesJsonModel{"
         + "vehicles=" + vehicles + ", "
         + "box=" + box
        + "}";
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof VehiclesJsonModel) {
      VehiclesJsonModel that = (VehiclesJsonModel) o;
      return (this.vehicles.equals(that.vehicles()))
           && (this.box.equals(that.box()));
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // List.hashCode depends on element order and on the hash of each VehicleJsonModel, so
    // reordering the vehicles changes the result.
    h$ ^= this.vehicles.hashCode();
    h$ *= 1000003;
    h$ ^= this.box.hashCode();
    return h$;
  }
}
