/*
 * Immutable value holding one login state: a method name, three status flags and a user. The
 * constructor rejects a null method or user, so equals, hashCode and toString use those fields
 * without checks, and all three cover the same five fields, so equal objects hash alike.
 */
package com.landavik.driver.domain;

import com.landavik.driver.entities.UserEntity;

public final class AutoValue_LoginModel extends LoginModel {

  private final String loginMethod;
  private final boolean loggedIn;
  private final boolean failedAuth;
  private final boolean serverDown;
  private final UserEntity user;

  public AutoValue_LoginModel(
      String loginMethod,
      boolean loggedIn,
      boolean failedAuth,
      boolean serverDown,
      UserEntity user) {
    if (loginMethod == null) {
      throw new NullPointerException("Null loginMethod");
    }
    this.loginMethod = loginMethod;
    this.loggedIn = loggedIn;
    this.failedAuth = failedAuth;
    this.serverDown = serverDown;
    if (user == null) {
      throw new NullPointerException("Null user");
    }
    this.user = user;
  }

  @Override
  public final String getLoginMethod() {
    return loginMethod;
  }

  @Override
  public final boolean isLoggedIn() {
    return loggedIn;
  }

  @Override
  public final boolean hasFailedAuth() {
    return failedAuth;
  }

  @Override
  public final boolean isServerDown() {
    return serverDown;
  }

  @Override
  public final UserEntity getUser() {
    return user;
  }

  @Override
  public final String toString() {
    return "LoginModel{"
        + "loginMethod=" + loginMethod + ", "
        + "isLoggedIn=" + loggedIn + ", "
        + "hasFailedAuth=" + failedAuth + ", "
        + "isServerDown=" + serverDown + ", "
        + "user=" + user
        + "}";
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any LoginModel can match, not only this class; the other side is read through its getters,
    // and the user is compared with UserEntity.equals.
    if (o instanceof LoginModel) {
      LoginModel that = (LoginModel) o;
      return (this.loginMethod.equals(that.getLoginMethod()))
          && (this.loggedIn == that.isLoggedIn())
          && (this.failedAuth == that.hasFailedAuth())
          && (this.serverDown == that.isServerDown())
          && (this.user.equals(that.getUser()));
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Starts at 1 and, for each field in declaration order, multiplies by 1000003 and then XORs in
    // that field's hash, so reordering the fields changes every hash; int overflow simply wraps.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= loginMethod.hashCode();
    h$ *= 1000003;
    // Booleans contribute 1231 for true and 1237 for false, the same values Boolean.hashCode uses.
    h$ ^= loggedIn ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= failedAuth ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= serverDown ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= user.hashCode();
    return h$;
  }

}
