/*
 * Shared stateless action used by the logout error handler: it casts its argument to
 * LogoutConfirmationView and dismisses it, throwing ClassCastException for other types.
 */
package com.landavik.driver.presentation.mvp.presenter;

import com.landavik.driver.presentation.mvp.view.LogoutConfirmationView;

import rx.functions.Action1;

final class LogoutConfirmationPresenter$$Lambda$4 implements Action1 {
    private static final LogoutConfirmationPresenter$$Lambda$4 instance = new LogoutConfirmationPresenter$$Lambda$4();

    private LogoutConfirmationPresenter$$Lambda$4() {
    }

    public static Action1 getInstance() {
        return instance;
    }

    @Override
    public void call(Object obj) {
        ((LogoutConfirmationView) obj).dismiss();
    }
}
