/*
 * Wraps a single non-null messaging token as an immutable value, written by Jackson as gcmToken.
 * Equality and hashing depend only on the token string.
 */
package com.landavik.driver.portsandadapters.json;

import com.fasterxml.jackson.annotation.JsonProperty;

final class AutoValue_FirebaseCloudMessagingTokenJsonModel extends FirebaseCloudMessagingTokenJsonModel {

  private final String token;

  AutoValue_FirebaseCloudMessagingTokenJsonModel(
      String token) {
    // A null token is rejected here, so equals and hashCode can call methods on it directly.
    if (token == null) {
      throw new NullPointerException("Null token");
    }
    this.token = token;
  }

  @JsonProperty("gcmToken")
  @Override
  public String token() {
    return token;
  }

  @Override
  public String toString() {
    return "FirebaseCloudMessagingTokenJsonModel{"
        + "token=" + token
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FirebaseCloudMessagingTokenJsonModel) {
      FirebaseCloudMessagingTokenJsonModel that = (FirebaseCloudMessagingTokenJsonModel) o;
      // Any FirebaseCloudMessagingTokenJsonModel with an equal token, read through its accessor,
      // counts as equal.
      return (this.token.equals(that.token()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.token.hashCode();
    return h;
  }

}
