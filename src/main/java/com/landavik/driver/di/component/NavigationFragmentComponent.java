/*
 * Component type that only inherits the navigation fragment injection methods.
 */
package com.landavik.driver.di.component;

public interface NavigationFragmentComponent extends NavigationFragmentGraph {
}
