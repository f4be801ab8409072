/*
 * Holds a route as an ordered list of coordinates, which Jackson writes as a path array. A null
 * path is rejected, but an empty list is accepted. Two routes are equal only when their lists hold
 * equal coordinates in the same order.
 */
package com.landavik.driver.portsandadapters.json;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

final class AutoValue_RouteJsonModel extends RouteJsonModel {
  private final List<CoordinateJsonModel> path;

  AutoValue_RouteJsonModel(
      List<CoordinateJsonModel> path) {
    if (path == null) {
      throw new NullPointerException("Null path");
    }
    this.path = path;
  }

  @Override
  @JsonProperty("path")
  public final List<CoordinateJsonModel> path() {
    return path;
  }

  @Override
  public final String toString() {
    return "RouteJsonModel{"
         + "path=" + path
        + "}";
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RouteJsonModel) {
      RouteJsonModel that = (RouteJsonModel) o;
      return (this.path.equals(that.path()));
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.path.hashCode();
    return h$;
  }
}
