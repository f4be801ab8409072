/*
 * Completion action for logout: it reads the presenter's view field when it is called, not when it
 * is created, and hands it to OptionalHelpers.ifPresent with the shared dismiss action
 * LogoutConfirmationPresenter$$Lambda$5.
 */
package com.landavik.driver.presentation.mvp.presenter;

import com.landavik.driver.functional.OptionalHelpers;

import rx.functions.Action0;

public final class LogoutConfirmationPresenter$$Lambda$1 implements Action0 {
    private final LogoutConfirmationPresenter presenter;

    private LogoutConfirmationPresenter$$Lambda$1(LogoutConfirmationPresenter logoutConfirmationPresenter) {
        this.presenter = logoutConfirmationPresenter;
    }

    public static Action0 create(LogoutConfirmationPresenter logoutConfirmationPresenter) {
        return new LogoutConfirmationPresenter$$Lambda$1(logoutConfirmationPresenter);
    }

    @Override
    public void call() {
        OptionalHelpers.ifPresent(this.presenter.view, LogoutConfirmationPresenter$$Lambda$5.getInstance());
    }
}
