/*
 * Declares the authentication operations as Rx types: login and the pub-sub token update produce a
 * UserEntity, while logout only completes or fails.
 */
package com.landavik.driver.datasources;

import com.landavik.driver.entities.UserEntity;

import rx.Completable;
import rx.Single;

public interface AuthApi {

    Single<UserEntity> login(String username, String password);

    Single<UserEntity> updatePubSubToken(UserEntity user, String pubSubToken);

    Completable logout(UserEntity userEntity);
}
