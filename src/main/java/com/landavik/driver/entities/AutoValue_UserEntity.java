/*
 * Immutable pair of a user id and a token object, built by UserEntity.create or createWithToken.
 * Both parts must be non-null, and both take part in equals and hashCode.
 */
package com.landavik.driver.entities;

final class AutoValue_UserEntity extends UserEntity {

  private final String userId;
  private final UserEntity.UserToken userToken;

  AutoValue_UserEntity(
      String userId,
      UserEntity.UserToken userToken) {
    // A null for either part throws a NullPointerException that names the field; UserEntity.EMPTY
    // supplies a non-null placeholder.
    if (userId == null) {
      throw new NullPointerException("Null userId");
    }
    this.userId = userId;
    if (userToken == null) {
      throw new NullPointerException("Null userToken");
    }
    this.userToken = userToken;
  }

  @Override
  public final String getUserId() {
    return userId;
  }

  @Override
  public final UserEntity.UserToken getUserToken() {
    return userToken;
  }

  @Override
  public final String toString() {
    // The token is printed through UserToken.toString, so the token value appears in this output.
    return "UserEntity{"
        + "userId=" + userId + ", "
        + "userToken=" + userToken
        + "}";
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UserEntity) {
      UserEntity that = (UserEntity) o;
      return (this.userId.equals(that.getUserId()))
           && (this.userToken.equals(that.getUserToken()));
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= userId.hashCode();
    h$ *= 1000003;
    h$ ^= userToken.hashCode();
    return h$;
  }

}
