/*
 * Holds a single int resource id in a public final field.
 */
package com.landavik.driver.portsandadapters;

/**
 * Wraps a resource id.
 */
public class BitmapDescriptorAdapter {
    public final int resourceId;

    public BitmapDescriptorAdapter(int resourceId) {
        this.resourceId = resourceId;
    }
}
