/*
 * Loads an image Uri through Picasso, scales it to fit the target ImageView, applies the held
 * Transformation and shows the result.
 */
package com.landavik.driver.portsandadapters;

import android.net.Uri;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Transformation;

/**
 * Combines loading from {@link #picasso} with loading via {@link RequestCreator#transform(Transformation)}.
 */
public class TransformingPicassoAdapter implements PicassoAdapter {
    private final Picasso picasso;
    private final Transformation transformation;

    public TransformingPicassoAdapter(Picasso picasso, Transformation transformation) {
        this.picasso = picasso;
        this.transformation = transformation;
    }

    @Override
    public final void display(Uri uri, ImageView imageView) {
        // fit() waits until the ImageView has been measured before loading, and the null callback
        // means no success or error notification is delivered.
        picasso.load(uri)
                .fit()
                .transform(transformation)
                .into(imageView, null);
    }
}
