/*
 * Immutable login state with copy-style updaters and predicates built from its flags and user.
 */
package com.landavik.driver.domain;

import com.landavik.driver.entities.UserEntity;

public abstract class LoginModel {
  public static LoginModel empty() {
    return new AutoValue_LoginModel("None", false, false, false, UserEntity.EMPTY);
  }

  /**
   * Replacing the user also clears the failed-auth flag; the method, logged-in and server-down
   * values carry over.
   */
  public final LoginModel withUser(UserEntity user) {
    return new AutoValue_LoginModel(
      getLoginMethod(),
      isLoggedIn(),
      false,
      isServerDown(),
      user);
  }

  public final LoginModel withLoginMethod(String loginMethod) {
    return new AutoValue_LoginModel(
      loginMethod,
      isLoggedIn(),
      hasFailedAuth(),
      isServerDown(),
      getUser());
  }

  /**
   * True only for the method "UsernamePassword" while logged out with neither failure flag set.
   * Starting from empty(), this needs withLoginMethod("UsernamePassword") first.
   */
  public final boolean needsPasswordLogin() {
    return getLoginMethod().equals("UsernamePassword")
      && !isLoggedIn() && !hasFailure();
  }

  private boolean hasFailure() {
    return hasFailedAuth() || isServerDown();
  }

  /**
   * True for a non-EMPTY user while logged out and free of failures, as after withUser on empty().
   */
  public final boolean hasSavedUser() {
    return !isLoggedIn() && !UserEntity.EMPTY.equals(getUser()) && !hasFailure();
  }

  public abstract String getLoginMethod();
  public abstract boolean isLoggedIn();
  public abstract boolean hasFailedAuth();
  public abstract boolean isServerDown();
  public abstract UserEntity getUser();
}
