/*
 * Holds the color wrapper, marker icons and title used to draw map shapes, and builds polyline
 * options from points. The polyline builder is the only method. The other values are handed out
 * through public fields, except the default icon, which stays private.
 */
package com.landavik.driver.portsandadapters.maps;

import com.landavik.driver.portsandadapters.BitmapDescriptorAdapter;
import com.landavik.driver.portsandadapters.ColorWrapper;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.List;

public class OptionsFactory {
    public final String title;
    public final ColorWrapper colorWrapper;
    public final BitmapDescriptorAdapter startIcon;
    public final BitmapDescriptorAdapter endIcon;
    private final BitmapDescriptorAdapter defaultIcon;
    /**
     * Parameters come in the order colorWrapper, defaultIcon, startIcon, endIcon, title.
     */
    public OptionsFactory(ColorWrapper colorWrapper, BitmapDescriptorAdapter defaultIcon, BitmapDescriptorAdapter startIcon, BitmapDescriptorAdapter endIcon, String title) {
        this.colorWrapper = colorWrapper;
        this.defaultIcon = defaultIcon;
        this.startIcon = startIcon;
        this.endIcon = endIcon;
        this.title = title;
    }

    /**
     * Appends points to the options in list order. An empty list yields options with no points.
     */
    public static PolylineOptions createPolylineOptions(List<LatLng> points) {
        PolylineOptions options = new PolylineOptions();

        for (LatLng latLng : points) {
            options.add(latLng);
        }

        return options;
    }
}
