/*
 * Abstract title, subtitle and attributes value, created through createProperty.
 */
package com.landavik.driver.domain;

import java.util.ArrayList;
import java.util.List;

public abstract class Property {
  public static Property createProperty(String title,
                                        String subtitle,
                                        List<String> attributes) {
    // Copies the attribute list, so later changes to the caller's list do not reach the property;
    // a null list throws here.
    return new AutoValue_Property(title, subtitle, new ArrayList<>(attributes));
  }

  public abstract String getTitle();
  public abstract String getSubtitle();
  public abstract List<String> getAttributes();
}
