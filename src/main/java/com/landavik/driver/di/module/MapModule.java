/*
 * Static methods that build map marker BitmapDescriptorAdapters from drawable resources and look
 * up the customer marker title string.
 */
package com.landavik.driver.di.module;

import android.content.res.Resources;

import com.landavik.driver.portsandadapters.BitmapDescriptorAdapter;
import com.landavik.driver.release.R;

public class MapModule {

    static BitmapDescriptorAdapter createPinBitmapDescriptor() {
        return new BitmapDescriptorAdapter(R.drawable.pin);
    }

    static BitmapDescriptorAdapter createCustomerPinBitmapDescriptor() {
        return new BitmapDescriptorAdapter(R.drawable.pin_customer);
    }

    /**
     * Uses the same pin drawable as createPinBitmapDescriptor, so address markers and pin markers
     * look alike.
     */
    static BitmapDescriptorAdapter createAddressMarkerBitmapDescriptor() {
        return new BitmapDescriptorAdapter(R.drawable.pin);
    }

    static String getCustomerMarkerTitle(Resources resources) {
        return resources.getString(R.string.customer_marker_title);
    }
}
