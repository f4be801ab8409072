/*
 * Immutable value made of a title, a subtitle and a list of attribute strings, compared and hashed
 * over all three.
 */
package com.landavik.driver.domain;

import java.util.List;

final class AutoValue_Property extends Property {

  private final String title;
  private final String subtitle;
  private final List<String> attributes;

  AutoValue_Property(
      String title,
      String subtitle,
      List<String> attributes) {
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    if (subtitle == null) {
      throw new NullPointerException("Null subtitle");
    }
    this.subtitle = subtitle;
    // Unlike title and subtitle, attributes is not checked here. createProperty passes a fresh
    // ArrayList copy, and that constructor already throws NullPointerException on a null list.
    this.attributes = attributes;
  }

  @Override
    public final String getTitle() {
      return title;
    }

  @Override
    public final String getSubtitle() {
      return subtitle;
    }

  @Override
    public final List<String> getAttributes() {
      return attributes;
    }

  @Override
    public final String toString() {
      return "Property{"
        + "title=" + title + ", "
        + "subtitle=" + subtitle + ", "
        + "attributes=" + attributes
        + "}";
    }

  @Override
    public final boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Lists are equal when they hold equal elements in the same order, so attribute order
      // matters both for equality and for the hash.
      if (o instanceof Property) {
        Property that = (Property) o;
        return (this.title.equals(that.getTitle()))
          && (this.subtitle.equals(that.getSubtitle()))
          && (this.attributes.equals(that.getAttributes()));
      }
      return false;
    }

  @Override
    public final int hashCode() {
      int h$ = 1;
      h$ *= 1000003;
      h$ ^= title.hashCode();
      h$ *= 1000003;
      h$ ^= subtitle.hashCode();
      h$ *= 1000003;
      h$ ^= attributes.hashCode();
      return h$;
    }

}
