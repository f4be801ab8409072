/*
 * Immutable wrapper around a single non-null token string, nested under UserEntity and created by
 * UserToken.create. Two tokens are equal when their strings are equal.
 */
package com.landavik.driver.entities;

final class AutoValue_UserEntity_UserToken extends UserEntity.UserToken {

  private final String tokenValue;

  AutoValue_UserEntity_UserToken(
      String tokenValue) {
    if (tokenValue == null) {
      throw new NullPointerException("Null tokenValue");
    }
    this.tokenValue = tokenValue;
  }

  @Override
  public final String getTokenValue() {
    return tokenValue;
  }

  @Override
  public final String toString() {
    // The raw token string is written into this output, so printing a UserToken or the UserEntity
    // that holds it shows the token.
    return "UserToken{"
        + "tokenValue=" + tokenValue
        + "}";
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UserEntity.UserToken) {
      UserEntity.UserToken that = (UserEntity.UserToken) o;
      return (this.tokenValue.equals(that.getTokenValue()));
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= tokenValue.hashCode();
    return h$;
  }

}
