/*
 * Returning true marks the my-location button click as consumed.
 */
package com.landavik.driver.portsandadapters.maps;

public interface MyLocationClickListener {
    boolean onMyLocationClicked();
}
