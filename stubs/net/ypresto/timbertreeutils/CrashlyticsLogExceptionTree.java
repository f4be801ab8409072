// Stand-in for timbertreeutils (CrashlyticsLogExceptionTree): a Timber tree that hands exceptions logged at ERROR and above to the Crashlytics stand-in.
package net.ypresto.timbertreeutils;

import android.util.Log;

import com.crashlytics.android.Crashlytics;

import timber.log.Timber;

public class CrashlyticsLogExceptionTree extends Timber.Tree {
    private final int logPriority;

    public CrashlyticsLogExceptionTree() {
        this.logPriority = Log.ERROR;
    }

    @Override
    protected boolean isLoggable(String tag, int priority) {
        return priority >= logPriority;
    }

    @Override
    protected void log(int priority, String tag, String message, Throwable t) {
        if (t != null) {
            Crashlytics.logException(t);
        }
    }
}
