/*
 * Shared error callback for fetching shift properties. It only logs the Throwable, with its stack
 * trace, under the message "fetchProperties"; nothing is shown to the user and nothing is
 * rethrown.
 */
package com.landavik.driver.presentation.mvp.presenter;

import rx.functions.Action1;
import timber.log.Timber;

public final class ShiftInformationErrorAction implements Action1<Throwable> {

    private static final ShiftInformationErrorAction INSTANCE = new ShiftInformationErrorAction();

    private ShiftInformationErrorAction() {

    }

    public static Action1<Throwable> getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(final Throwable throwable) {
        Timber.e(throwable, "fetchProperties");
    }
}
