/*
 * Tap callback; the delegating listener calls it without the tapped point.
 */
package com.landavik.driver.portsandadapters.maps;

public interface MapClickListener {
    void onMapClicked();
}
