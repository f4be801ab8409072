/*
 * Error callback for the login state stream, shared as one stateless instance; it casts its
 * argument to Throwable and passes it to LoginActivityPresenter.onStateError, which logs it.
 */
package com.landavik.driver.presentation.mvp.presenter;

import rx.functions.Action1;

final class LoginActivityPresenter$$Lambda$2 implements Action1 {
    private static final LoginActivityPresenter$$Lambda$2 instance = new LoginActivityPresenter$$Lambda$2();

    private LoginActivityPresenter$$Lambda$2() {
    }

    public static Action1 getInstance() {
        return instance;
    }

    @Override
    public void call(Object obj) {
        LoginActivityPresenter.onStateError((Throwable) obj);
    }
}
