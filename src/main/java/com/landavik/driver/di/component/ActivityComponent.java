/*
 * Marker type that exposes everything in ActivityGraph under a component name.
 */
package com.landavik.driver.di.component;

public interface ActivityComponent extends ActivityGraph {
}
