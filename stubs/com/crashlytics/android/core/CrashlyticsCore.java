// Stand-in for Crashlytics (CrashlyticsCore): the crash service is not served; the user identifier goes to android.util.Log.
package com.crashlytics.android.core;

import android.util.Log;

public class CrashlyticsCore {
    private static final String TAG = "CrashlyticsCore";

    private String userIdentifier;

    public CrashlyticsCore() {
    }

    public void setUserIdentifier(String identifier) {
        this.userIdentifier = identifier;
        Log.i(TAG, "User identifier: " + identifier);
    }
}
