// Stand-in for timbertreeutils (CrashlyticsLogTree): a Timber tree that hands log lines of WARN and above to the Crashlytics stand-in.
package net.ypresto.timbertreeutils;

import android.util.Log;

import com.crashlytics.android.Crashlytics;

import timber.log.Timber;

public class CrashlyticsLogTree extends Timber.Tree {
    private final int logPriority;

    public CrashlyticsLogTree() {
        this.logPriority = Log.WARN;
    }

    @Override
    protected boolean isLoggable(String tag, int priority) {
        return priority >= logPriority;
    }

    @Override
    protected void log(int priority, String tag, String message, Throwable t) {
        Crashlytics.log(priority, tag, message);
    }
}
