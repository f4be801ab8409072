// Stand-in for Google Play services common (ConnectionResult): the success code that the stand-ins answer with.
package com.google.android.gms.common;

public final class ConnectionResult {
    public static final int SUCCESS = 0;

    private ConnectionResult() {
    }
}
