package com.landavik.driver.presentation.mvp.presenter;

import rx.functions.Action0;
import timber.log.Timber;

/**
 * Stateless and shared. The navigation stream is expected never to complete.
 */
public final class CompletionLogAction implements Action0 {

    private static final CompletionLogAction INSTANCE = new CompletionLogAction();

    private CompletionLogAction() {
    }

    public static Action0 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call() {
        // Only logs as an error; the map and presenter are left unchanged.
        Timber.e("Navigation model stream completed unexpectedly");
    }
}
