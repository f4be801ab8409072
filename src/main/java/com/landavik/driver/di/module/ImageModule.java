/*
 * Static methods that build a Transformation from app resources, and that wrap Picasso's
 * Context-based instance together with a transformation in a TransformingPicassoAdapter.
 */
package com.landavik.driver.di.module;

import android.content.Context;
import android.graphics.Color;

import com.landavik.driver.portsandadapters.PicassoAdapter;
import com.landavik.driver.portsandadapters.TransformingPicassoAdapter;
import com.landavik.driver.release.R;
import com.makeramen.roundedimageview.RoundedTransformationBuilder;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;

public class ImageModule {

    static Transformation createRoundedTransformation(Context context) {
        // getDimension returns pixels as a float, and the cast truncates it, so 2.75 px becomes a
        // 2 px border.
        int borderSize = (int) context.getResources().getDimension(
                R.dimen.navigation_street_view_preview_border_width);
        // Each call builds a new transformation.
        return new RoundedTransformationBuilder().borderColor(Color.WHITE).borderWidth(borderSize).oval(true).build();
    }

    static PicassoAdapter createPicassoAdapter(Context context, Transformation transformation) {
        // Picasso.with returns a single instance shared across the app.
        return new TransformingPicassoAdapter(Picasso.with(context), transformation);
    }
}
