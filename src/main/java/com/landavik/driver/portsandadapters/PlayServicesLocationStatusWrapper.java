package com.landavik.driver.portsandadapters;

import android.app.Activity;

import com.google.android.gms.common.api.Status;

import java.lang.ref.WeakReference;

/**
 * Constructor injected {@link Status} that also conditionally grants access to an {@link Activity}
 * reference.
 */
public class PlayServicesLocationStatusWrapper {
    public final Status status;
    /**
     * The reference is weak, so this wrapper does not keep the activity alive. get() may return
     * null once the activity is collected.
     */
    public WeakReference<Activity> activityReference;

    public PlayServicesLocationStatusWrapper(Activity activity, Status status) {
        this.status = status;
        this.activityReference = new WeakReference<>(activity);
    }
}
