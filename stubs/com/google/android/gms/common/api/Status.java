// Stand-in for Google Play services common (api.Status): a status code with an optional resolution intent.
package com.google.android.gms.common.api;

import android.app.PendingIntent;

/**
 * Unlike the public Status, there is no isSuccess or startResolutionForResult, so a resolution can
 * only be read.
 */
public final class Status {
    private final int statusCode;
    private final String statusMessage;
    private final PendingIntent pendingIntent;

    public Status(int statusCode, String statusMessage, PendingIntent pendingIntent) {
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
        this.pendingIntent = pendingIntent;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public boolean hasResolution() {
        return pendingIntent != null;
    }

    public PendingIntent getResolution() {
        return pendingIntent;
    }

    @Override
    public String toString() {
        return "Status{statusCode=" + statusCode + ", statusMessage=" + statusMessage + ", resolution=" + pendingIntent + "}";
    }
}
