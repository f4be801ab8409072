package com.landavik.driver.presentation.mvp.presenter;

import com.landavik.driver.functional.OptionalHelpers;

import rx.functions.Action1;

import timber.log.Timber;

/**
 * Error handler for logout. It logs the throwable, then runs dismiss on the presenter's
 * current view if one is present.
 */
public final class LogoutConfirmationPresenter$$Lambda$2 implements Action1 {
    private final LogoutConfirmationPresenter presenter;

    private LogoutConfirmationPresenter$$Lambda$2(LogoutConfirmationPresenter logoutConfirmationPresenter) {
        this.presenter = logoutConfirmationPresenter;
    }

    public static Action1 create(LogoutConfirmationPresenter logoutConfirmationPresenter) {
        return new LogoutConfirmationPresenter$$Lambda$2(logoutConfirmationPresenter);
    }

    @Override
    public void call(Object obj) {
        Timber.e((Throwable) obj, "Unhandled exception when attempting to log out");
        OptionalHelpers.ifPresent(this.presenter.view, LogoutConfirmationPresenter$$Lambda$4.getInstance());
    }
}
