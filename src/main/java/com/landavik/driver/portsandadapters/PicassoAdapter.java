/*
 * Displays the image at a Uri in an ImageView.
 */
package com.landavik.driver.portsandadapters;

import android.net.Uri;
import android.widget.ImageView;

public interface PicassoAdapter {
    void display(Uri uri, ImageView imageView);
}
