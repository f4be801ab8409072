// Stand-in for Google Analytics (Tracker): keeps its tracking id; nothing is sent.
package com.google.android.gms.analytics;

public class Tracker {
    private final String trackingId;

    Tracker(String trackingId) {
        this.trackingId = trackingId;
    }
}
