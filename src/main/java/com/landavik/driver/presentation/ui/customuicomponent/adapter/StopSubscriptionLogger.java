/*
 * A single shared callback that writes a debug log line when the subscription to flag updates
 * stops.
 */
package com.landavik.driver.presentation.ui.customuicomponent.adapter;

import rx.functions.Action0;
import timber.log.Timber;

public final class StopSubscriptionLogger implements Action0 {
    private static final StopSubscriptionLogger INSTANCE = new StopSubscriptionLogger();

    private StopSubscriptionLogger() {
    }

    public static Action0 get() {
        return INSTANCE;
    }

    @Override
    public final void call() {
        // Timber only writes the line if a logging tree has been planted.
        Timber.d("stopped subscribing to flag updates");
    }
}
