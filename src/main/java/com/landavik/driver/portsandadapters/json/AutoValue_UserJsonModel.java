/*
 * Pairs a user id with a token, and the constructor requires both to be non-null. Equality needs
 * both strings to match exactly, including case.
 */
package com.landavik.driver.portsandadapters.json;

final class AutoValue_UserJsonModel extends UserJsonModel {
  private final String userId;
  private final String token;

  AutoValue_UserJsonModel(
      String userId,
      String token) {
    if (userId == null) {
      throw new NullPointerException("Null userId");
    }
    this.userId = userId;
    if (token == null) {
      throw new NullPointerException("Null token");
    }
    this.token = token;
  }

  @Override
  public final String userId() {
    return userId;
  }

  @Override
  public final String token() {
    return token;
  }

  @Override
  public final String toString() {
    return "UserJsonModel{"
         + "userId=" + userId + ", "
         + "token=" + token
        + "}";
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UserJsonModel) {
      UserJsonModel that = (UserJsonModel) o;
      // userId is compared first, and the token is compared only when the ids match.
      return (this.userId.equals(that.userId()))
           && (this.token.equals(that.token()));
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.userId.hashCode();
    h$ *= 1000003;
    h$ ^= this.token.hashCode();
    return h$;
  }
}
