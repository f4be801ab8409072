/*
 * Turns the app's default zone boundary color resource into a color int, leaving the
 * version-dependent lookup to the held ColorCompat.
 */
package com.landavik.driver.portsandadapters;

import android.support.annotation.ColorInt;

import com.landavik.driver.release.R;

/**
 * Resolves app colors through {@link ColorCompat}.
 */
public class ColorWrapper {
    public final ColorCompat colorCompat;

    public ColorWrapper(ColorCompat colorCompat) {
        this.colorCompat = colorCompat;
    }

    @ColorInt
    public final int getDefaultZoneBoundaryColor() {
        return colorCompat.getColor(R.color.defaultZoneBoundary);
    }
}
