/*
 * Declares a login state machine that is fed authenticated users and failures, publishes
 * LoginModel states to observers, and can be reset.
 */
package com.landavik.driver.interactor.activities;

import com.landavik.driver.domain.LoginModel;
import com.landavik.driver.entities.UserEntity;

import rx.Observable;

public interface LoginStateMachine {
  void onUserAuthenticated(UserEntity user);

  void onFailure(Throwable error);

  Observable<LoginModel> observeStates();

  void reset();
}
