package com.landavik.driver.interactor.activities;

import rx.functions.Action1;

/**
 * Reports a failed logout call through the interactor's failure handler, which logs what the state
 * machine no longer expects once the logout has already moved it on.
 */
public final /* synthetic */ class LoginInteractor$$Lambda$5 implements Action1 {
    private final LoginInteractor interactor;

    private LoginInteractor$$Lambda$5(LoginInteractor loginInteractor) {
        this.interactor = loginInteractor;
    }

    public static Action1 lambdaFactory$(LoginInteractor loginInteractor) {
        return new LoginInteractor$$Lambda$5(loginInteractor);
    }

    @Override
    public void call(Object obj) {
        this.interactor.onLoginFailed((Throwable) obj);
    }
}
