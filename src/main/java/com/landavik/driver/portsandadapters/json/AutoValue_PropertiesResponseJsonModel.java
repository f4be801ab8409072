/*
 * Wraps one list of property models as an immutable value, which Jackson writes as a single
 * propertyJsonModels array. The constructor rejects a null list but keeps the caller's reference
 * rather than a copy. Equality and hash therefore follow List.equals and List.hashCode, which
 * compare elements in order.
 */
package com.landavik.driver.portsandadapters.json;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

final class AutoValue_PropertiesResponseJsonModel extends PropertiesResponseJsonModel {
  private final List<PropertyJsonModel> propertyJsonModels;

  AutoValue_PropertiesResponseJsonModel(
      List<PropertyJsonModel> propertyJsonModels) {
    if (propertyJsonModels == null) {
      throw new NullPointerException("Null propertyJsonModels");
    }
    this.propertyJsonModels = propertyJsonModels;
  }

  @Override
  @JsonProperty("propertyJsonModels")
  public final List<PropertyJsonModel> propertyJsonModels() {
    return propertyJsonModels;
  }

  @Override
  public final String toString() {
    return "PropertiesResponseJsonModel{"
         + "propertyJsonModels=" + propertyJsonModels
        + "}";
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PropertiesResponseJsonModel) {
      PropertiesResponseJsonModel that = (PropertiesResponseJsonModel) o;
      // An empty list equals any other empty property list, and the order of elements counts.
      return (this.propertyJsonModels.equals(that.propertyJsonModels()));
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.propertyJsonModels.hashCode();
    return h$;
  }
}
