/*
 * Persists the signed-in user as JSON in shared preferences under the key "current_user", with an
 * in-memory AtomicReference in front of it. saveUser and clearUser update the reference first and
 * then the preferences. loadUser returns the reference when it is not the EMPTY sentinel, and
 * otherwise reads and parses the stored JSON and caches the result. Each preference access checks
 * that it is not on the main looper, so the returned Rx types must be subscribed, and clearUser
 * called, off the main thread.
 */
package com.landavik.driver.data.repository.datasource.user;

import android.content.SharedPreferences;
import android.os.Looper;

import com.landavik.driver.data.cache.SharedPrefsUserStorage;
import com.landavik.driver.datasources.user.UserPersister;
import com.landavik.driver.entities.UserEntity;
import com.landavik.driver.nullability.Nullability;
import com.landavik.driver.portsandadapters.json.UserJsonModel;
import com.crashlytics.android.Crashlytics;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import rx.Completable;
import rx.Single;
import rx.exceptions.Exceptions;
import rx.functions.Action0;

import timber.log.Timber;

public class SharedPrefsUserPersister implements UserPersister {

    final SharedPrefsUserStorage storage;
    /**
     * Starts as the EMPTY sentinel; loadUser compares against it by reference, so only that exact
     * instance counts as no cached user.
     */
    AtomicReference<UserEntity> currentUser = new AtomicReference<>(UserEntity.EMPTY);

    public SharedPrefsUserPersister(SharedPrefsUserStorage storage) {
        this.storage = storage;
    }

    @Override
    public Completable saveUser(final UserEntity user) {
        return Completable.fromAction(new Action0() {
            @Override
            public void call() {
                // A null user throws here before anything is stored; otherwise the cache is set
                // before serializing, so it holds the new user even if the JSON write below fails.
                currentUser.set(Preconditions.checkNotNull(user));
                try {
                    String userId = user.getUserId();
                    // Nullability.getOrDefault supplies an empty string when the token value
                    // cannot be read from the user.
                    String token = Nullability.getOrDefault(() -> user.getUserToken().getTokenValue(), "");
                    UserJsonModel jsonModel = UserJsonModel.create(userId, token);
                    // Throws IllegalStateException on the main thread, which
                    // Completable.fromAction delivers to the subscriber as an error.
                    Preconditions.checkState(!(Looper.getMainLooper().equals(Looper.myLooper())));
                    String currentUserAsJson = storage.objectMapper.get().writeValueAsString(jsonModel);
                    SharedPreferences.Editor editor = storage.preferences.edit();
                    editor.putString("current_user", currentUserAsJson);
                    // apply queues the disk write and reports no failure, so the Completable
                    // completes once the edit is queued.
                    editor.apply();
                } catch (JsonProcessingException e) {
                    Timber.e(e, "Unable to store current user %s", user.getUserId());
                    Crashlytics.logException(e);
                    // Rethrows the exception, wrapped in a RuntimeException, so the Completable
                    // ends with an error instead of completing.
                    Exceptions.propagate(e);
                }
            }
        });
    }

    @Override
    public Single<UserEntity> loadUser() {
        // Deferred so the cache check and preference read happen on each subscription, on the
        // subscribing thread, not when loadUser is called.
        return Single.defer(new Callable<Single<UserEntity>>() {
            @Override
            public Single<UserEntity> call() throws Exception {
                UserEntity cachedUser = currentUser.get();
                if (cachedUser != UserEntity.EMPTY) {
                    return Single.just(cachedUser);
                }
                try {
                    // Not caught by the handlers below, so on the main thread the Single fails
                    // with IllegalStateException.
                    Preconditions.checkState(!(Looper.getMainLooper().equals(Looper.myLooper())));
                    // An absent entry yields an empty string, which Jackson cannot parse; the
                    // resulting IOException subtype lands in the catch blocks below.
                    final String data = storage.preferences.getString("current_user", "");
                    final UserJsonModel userJson = storage.objectMapper.get().readValue(data, UserJsonModel.class);
                    final UserEntity loadedUser = Preconditions.checkNotNull(UserEntity.create(userJson.getUserId(), UserEntity.UserToken.create(userJson.getToken())));
                    currentUser.set(loadedUser);
                    return Single.just(loadedUser);
                } catch (JsonParseException | JsonMappingException e) {
                    return Single.just(UserEntity.EMPTY);
                } catch (IOException e) {
                    return Single.just(UserEntity.EMPTY);
                }
            }
        });
    }

    @Override
    public void clearUser() {
        // The cache is cleared before the main-thread check, so a call on the main thread throws
        // with the in-memory user already EMPTY while the stored JSON remains.
        currentUser.set(UserEntity.EMPTY);

        Preconditions.checkState(!(Looper.getMainLooper().equals(Looper.myLooper())));
        SharedPreferences.Editor editor = storage.preferences.edit();
        editor.remove("current_user");
        editor.apply();
    }
}
