/*
 * Wraps a LoginStateMachine as an RxJava Action1 so each emitted value is cast to UserEntity and
 * reported to the machine as an authenticated user.
 */
package com.landavik.driver.interactor.activities;

import com.landavik.driver.entities.UserEntity;

import rx.functions.Action1;

public final /* synthetic */ class LoginInteractor$$Lambda$3 implements Action1 {
    private final LoginStateMachine stateMachine;

    private LoginInteractor$$Lambda$3(LoginStateMachine loginStateMachine) {
    this.stateMachine = loginStateMachine;
  }

    public static Action1 lambdaFactory$(LoginStateMachine loginStateMachine) {
    return new LoginInteractor$$Lambda$3(loginStateMachine);
  }

    @Override
    public void call(Object obj) {
        // A value that is not a UserEntity throws ClassCastException here.
        this.stateMachine.onUserAuthenticated((UserEntity) obj);
    }
}
