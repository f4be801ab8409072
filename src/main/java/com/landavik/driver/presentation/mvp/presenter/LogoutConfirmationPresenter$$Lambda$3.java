/*
 * Shared stateless action that casts its argument to LogoutConfirmationView and dismisses it; any
 * other argument type throws ClassCastException. One instance serves every caller.
 */
package com.landavik.driver.presentation.mvp.presenter;

import com.landavik.driver.presentation.mvp.view.LogoutConfirmationView;

import rx.functions.Action1;

public final class LogoutConfirmationPresenter$$Lambda$3 implements Action1 {
    private static final LogoutConfirmationPresenter$$Lambda$3 instance = new LogoutConfirmationPresenter$$Lambda$3();

    private LogoutConfirmationPresenter$$Lambda$3() {
    }

    public static Action1 getInstance() {
        return instance;
    }

    @Override
    public void call(Object obj) {
        ((LogoutConfirmationView) obj).dismiss();
    }
}
