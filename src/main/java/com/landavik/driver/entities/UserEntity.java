/*
 * Abstract user value pairing an id with a nested token type, both built through static factories.
 */
package com.landavik.driver.entities;

public abstract class UserEntity {

    public static final UserEntity EMPTY = UserEntity.create("", UserToken.create(""));
    /**
     * NONE is the same object as EMPTY, so == between them holds.
     */
    public static final UserEntity NONE = EMPTY;

    public static UserEntity create(String userId, UserToken userToken) {
        return new AutoValue_UserEntity(userId, userToken);
    }

    public static UserEntity createWithToken(String userId, String tokenValue) {
        // Wraps the raw string with UserToken.create, where a null string throws.
        return new AutoValue_UserEntity(userId, UserToken.create(tokenValue));
    }

    public abstract String getUserId();
    public abstract UserToken getUserToken();

    public abstract static class UserToken {

        public static UserToken create(String tokenValue) {
            return new AutoValue_UserEntity_UserToken(tokenValue);
        }

        public abstract String getTokenValue();

    }

}
