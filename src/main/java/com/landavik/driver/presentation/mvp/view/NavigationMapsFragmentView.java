/*
 * Navigation map view contract with one call to redraw the map.
 */
package com.landavik.driver.presentation.mvp.view;

public interface NavigationMapsFragmentView {

    void refreshMap();

}
