/*
 * Holds a list of PropertyJsonModel entries and maps them, in the same order, to domain Property
 * objects.
 */
package com.landavik.driver.portsandadapters.json;

import com.landavik.driver.domain.Property;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

@AutoValue
public abstract class PropertiesResponseJsonModel {
    @JsonCreator
    public static PropertiesResponseJsonModel create(@JsonProperty("propertyJsonModels") List<PropertyJsonModel> propertyJsonModels) {
        // ImmutableList.copyOf throws NullPointerException on a null list or null elements. The
        // "propertyJsonModels" key must therefore be present and contain no null entries.
        return new AutoValue_PropertiesResponseJsonModel(ImmutableList.copyOf(propertyJsonModels));
    }

    @JsonProperty("propertyJsonModels")
    public abstract List<PropertyJsonModel> propertyJsonModels();

    @JsonIgnore
    public List<Property> getProperties() {
        // A new mutable list is built on each call, so changing it does not touch the stored
        // models.
        List<Property> propertyList = new ArrayList<>();

        for (PropertyJsonModel propertyJsonModel : propertyJsonModels()) {
            propertyList.add(propertyJsonModel.toProperty());
        }

        return propertyList;
    }
}
