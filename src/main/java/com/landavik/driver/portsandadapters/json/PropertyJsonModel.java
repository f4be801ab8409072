/*
 * Plain Jackson holder with public final fields for a title, a subtitle and a list of strings,
 * mapped to a domain Property on demand.
 */
package com.landavik.driver.portsandadapters.json;

import com.landavik.driver.domain.Property;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class PropertyJsonModel {
    public final String title;
    public final String subtitle;
    public final List<String> properties;

    @JsonCreator
    public PropertyJsonModel(@JsonProperty("title") String title,
                             @JsonProperty("subtitle") String subtitle,
                             @JsonProperty("properties") List<String> properties) {

        this.title = title;
        this.subtitle = subtitle;
        // The list is stored as passed, without a copy, and toProperty hands that same reference
        // on. Null values are not replaced here.
        this.properties = properties;
    }

    @JsonIgnore
    public Property toProperty() {
        return Property.createProperty(title, subtitle, properties);
    }
}
