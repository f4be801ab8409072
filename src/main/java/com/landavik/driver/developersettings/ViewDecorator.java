/*
 * Returns the given view unchanged; decorate adds nothing to it.
 */
package com.landavik.driver.developersettings;

import android.view.View;

public class ViewDecorator {
    public static View decorate(View v) {
        return v;
    }
}
