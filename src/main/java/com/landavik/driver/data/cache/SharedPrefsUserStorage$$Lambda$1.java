package com.landavik.driver.data.cache;

import com.landavik.driver.entities.UserEntity;
import com.landavik.driver.nullability.Nullability;

/**
 * Keeps the entity it was created with. call() reads the user id only when invoked.
 */
public final class SharedPrefsUserStorage$$Lambda$1 implements Nullability.CallChain {
    private final UserEntity userEntity;

    private SharedPrefsUserStorage$$Lambda$1(UserEntity userEntity) {
        this.userEntity = userEntity;
    }

    public static Nullability.CallChain create(UserEntity userEntity) {
        return new SharedPrefsUserStorage$$Lambda$1(userEntity);
    }

    @Override
    public final Object call() {
        return this.userEntity.getUserId();
    }
}
