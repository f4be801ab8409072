/*
 * Deferred error action bound to one login view; passed to LoginActivityPresenter.validate, it is
 * run only when the checked string is null or empty, and then shows the empty-username error.
 */
package com.landavik.driver.presentation.mvp.presenter;

import com.landavik.driver.presentation.mvp.view.LoginActivityView;

import rx.functions.Action0;

public final class LoginActivityPresenter$$Lambda$3 implements Action0 {
    private final LoginActivityView view;

    private LoginActivityPresenter$$Lambda$3(LoginActivityView loginActivityView) {
        this.view = loginActivityView;
    }

    public static Action0 create(LoginActivityView loginActivityView) {
        return new LoginActivityPresenter$$Lambda$3(loginActivityView);
    }

    @Override
    public void call() {
        this.view.showEmptyUsernameError();
    }
}
