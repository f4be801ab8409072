/*
 * Resolves a color resource id to a color int through the given Context, picking the lookup call
 * by the running platform version.
 */
package com.landavik.driver.portsandadapters;

import android.content.Context;
import android.os.Build;
import android.support.annotation.ColorInt;
import android.support.annotation.ColorRes;

/**
 * Workaround for {@link Context#getColor(int)} not being accessible pre API level 23.
 */
public class ColorCompat {
    private final Context context;

    public ColorCompat(Context context) {
        this.context = context;
    }

    @SuppressWarnings("deprecation")
    @ColorInt public final int getColor(@ColorRes int resId) {
        // Context.getColor exists only from API 23 (M); older versions use the deprecated
        // Resources.getColor instead.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                ? context.getColor(resId)
                : context.getResources().getColor(resId);
    }
}
