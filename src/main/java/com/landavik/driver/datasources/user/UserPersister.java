/*
 * Contract for persisting one user: saving returns a Completable, loading a Single, and clearUser
 * returns nothing.
 */
package com.landavik.driver.datasources.user;

import com.landavik.driver.entities.UserEntity;

import rx.Completable;
import rx.Single;

public interface UserPersister {
    Completable saveUser(UserEntity entity);

    Single<UserEntity> loadUser();

    void clearUser();
}
