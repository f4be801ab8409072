/*
 * Component type adding nothing to the map fragment injection graph it extends.
 */
package com.landavik.driver.di.component;

public interface MapFragmentComponent extends MapFragmentGraph {}
