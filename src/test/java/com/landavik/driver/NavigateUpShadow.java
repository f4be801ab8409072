package com.landavik.driver;

import android.app.Activity;
import android.content.Intent;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

/**
 * The activity manager's part of Activity.navigateUpTo, which Robolectric leaves out, for the case the screens
 * here meet (their own intent, so no instance of its activity below them): the activity is finished, false returned.
 * Every test class that opens those screens names it, so that their activities get this shadow.
 */
@Implements(Activity.class)
public class NavigateUpShadow extends ShadowActivity {

    @Implementation
    protected boolean navigateUpTo(Intent upIntent) {
        realActivity.finish();
        return false;
    }
}
