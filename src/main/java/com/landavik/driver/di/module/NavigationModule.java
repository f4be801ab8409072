/*
 * Static builders for the map dependencies of navigation, each called by a matching generated
 * Factory. The three marker builders wrap a drawable resource id in a new BitmapDescriptorAdapter;
 * the car and address markers share R.drawable.pin, while the customer marker has its own
 * drawable.
 */
package com.landavik.driver.di.module;

import android.app.Activity;
import android.content.res.Resources;

import com.landavik.driver.portsandadapters.BitmapDescriptorAdapter;
import com.landavik.driver.portsandadapters.maps.GoogleMapsHelper;
import com.landavik.driver.release.R;

/** A module to provide map markers, the customer marker title and the Google Maps helper for navigation. */
public class NavigationModule {
    static BitmapDescriptorAdapter createCarMarkerAdapter() {
        return new BitmapDescriptorAdapter(R.drawable.pin);
    }

    static BitmapDescriptorAdapter createCustomerMarkerAdapter(){
        return new BitmapDescriptorAdapter(R.drawable.pin_customer);
    }

    static BitmapDescriptorAdapter createAddressMarkerAdapter(){
        return new BitmapDescriptorAdapter(R.drawable.pin);
    }

    static String createCustomerMarkerTitle(Resources resources){
        return resources.getString(R.string.customer_marker_title);
    }

    static GoogleMapsHelper createGoogleMapsHelper(Activity activity, Resources resources) {
        String apiKey = activity.getString(R.string.google_maps_api_key);
        // getDimensionPixelSize converts the dimension resource to whole pixels for the current
        // display density before it is handed to the helper alongside the API key.
        int fabSize = resources.getDimensionPixelSize(R.dimen.fab_size);
        return new GoogleMapsHelper(apiKey, fabSize);
    }

}
