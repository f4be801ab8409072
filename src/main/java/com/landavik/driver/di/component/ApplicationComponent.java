/*
 * Marker type that exposes everything in ApplicationGraph under a component name.
 */
package com.landavik.driver.di.component;

public interface ApplicationComponent extends ApplicationGraph {

}
