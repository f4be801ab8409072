/*
 * Wraps a LoginInteractor as an RxJava Action0 that, when called, reports the empty user to the
 * interactor's state machine as authenticated.
 */
package com.landavik.driver.interactor.activities;

import com.landavik.driver.entities.UserEntity;

import rx.functions.Action0;

public final /* synthetic */ class LoginInteractor$$Lambda$4 implements Action0 {
    private final LoginInteractor interactor;

    private LoginInteractor$$Lambda$4(LoginInteractor loginInteractor) {
        this.interactor = loginInteractor;
    }

    public static Action0 lambdaFactory$(LoginInteractor loginInteractor) {
        return new LoginInteractor$$Lambda$4(loginInteractor);
    }

    @Override
    public void call() {
        // The machine is read through the interactor at call time, not captured at creation.
        this.interactor.stateMachine.onUserAuthenticated(UserEntity.EMPTY);
    }
}
