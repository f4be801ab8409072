/*
 * Holds an immutable login reply of expiry date, session id, success flag and username, with
 * Jackson names matching the accessors. The constructor assigns fields in declaration order and
 * rejects a null session id or username. A null session id fails before the username is examined.
 * equals and hashCode cover all four fields.
 */
package com.landavik.driver.portsandadapters.json;

import com.fasterxml.jackson.annotation.JsonProperty;

final class AutoValue_LoginResponseJsonModel extends LoginResponseJsonModel {

  private final long expiryDate;

  private final String sessionId;

  private final boolean success;

  private final String username;

  AutoValue_LoginResponseJsonModel(
      long expiryDate,
      String sessionId,
      boolean success,
      String username) {
    this.expiryDate = expiryDate;
    if (sessionId == null) {
      throw new NullPointerException("Null sessionId");
    }
    this.sessionId = sessionId;
    this.success = success;
    if (username == null) {
      throw new NullPointerException("Null username");
    }
    this.username = username;
  }

  @JsonProperty("expiryDate")
  @Override
  public long expiryDate() {
    return expiryDate;
  }

  @JsonProperty("sessionId")
  @Override
  public String sessionId() {
    return sessionId;
  }

  @JsonProperty("success")
  @Override
  public boolean success() {
    return success;
  }

  @JsonProperty("username")
  @Override
  public String username() {
    return username;
  }

  @Override
  public String toString() {
    return "LoginResponseJsonModel{"
        + "expiryDate=" + expiryDate + ", "
        + "sessionId=" + sessionId + ", "
        + "success=" + success + ", "
        + "username=" + username
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LoginResponseJsonModel) {
      LoginResponseJsonModel that = (LoginResponseJsonModel) o;
      return (this.expiryDate == that.expiryDate())
           && (this.sessionId.equals(that.sessionId()))
           && (this.success == that.success())
           && (this.username.equals(that.username()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // The long expiry date is folded by xoring its upper 32 bits into it, and the compound
    // assignment keeps only the low 32 bits of that result.
    h ^= (expiryDate >>> 32) ^ expiryDate;
    h *= 1000003;
    h ^= this.sessionId.hashCode();
    h *= 1000003;
    // The flag adds 1231 when true and 1237 when false, the same values Boolean.hashCode uses.
    h ^= success ? 1231 : 1237;
    h *= 1000003;
    h ^= this.username.hashCode();
    return h;
  }

}
