/*
 * Implements AuthApi over RetrofitAuthApi. login sends HTTP Basic credentials and builds a
 * UserEntity from the returned username and session ID. That user's token value is what
 * updatePubSubToken and logout send with their requests. The Retrofit results are converted with
 * toSingle or toCompletable.
 */
package com.landavik.driver.datasources;

import com.landavik.driver.data.net.RetrofitAuthApi;
import com.landavik.driver.entities.UserEntity;
import com.landavik.driver.portsandadapters.json.FirebaseCloudMessagingTokenJsonModel;
import com.landavik.driver.portsandadapters.json.LoginResponseJsonModel;
import com.google.common.base.Preconditions;

import okhttp3.Credentials;

import rx.Completable;
import rx.Single;
import rx.functions.Func1;

import timber.log.Timber;

public class SessionAuth implements AuthApi {

    private final RetrofitAuthApi api;
    public SessionAuth(RetrofitAuthApi authManager) {
        this.api = authManager;
    }

    @Override
    public Single<UserEntity> login(final String username, final String password) {
        // Builds the Authorization header value "Basic " followed by Base64 of
        // "username:password"; for example, user "a" with password "b" gives "Basic YTpi".
        final String authorization = Credentials.basic(username, password);
        Timber.d("Authentications %s", username);

        // toSingle fails if the response stream emits no item or more than one, so exactly one
        // login response must arrive.
        return api.loginBasicAuth(authorization)
                .map(new Func1<LoginResponseJsonModel, UserEntity>() {
                    @Override
                    public UserEntity call(LoginResponseJsonModel loginResponseJsonModel) {
                        return UserEntity.createWithToken(loginResponseJsonModel.username(), loginResponseJsonModel.sessionId());
                    }
                })
                .toSingle();
    }

    @Override
    public Single<UserEntity> updatePubSubToken(UserEntity user, String pubSubToken) {
        final UserEntity userEntity = Preconditions.checkNotNull(user, "null valued user entity");
        // EMPTY is rejected with IllegalArgumentException, thrown synchronously when the method is
        // called rather than delivered through the Single.
        Preconditions.checkArgument(!userEntity.equals(UserEntity.EMPTY));
        Timber.d("pubSubToken: %s", pubSubToken);

        final FirebaseCloudMessagingTokenJsonModel model = FirebaseCloudMessagingTokenJsonModel.create(pubSubToken);
        return api
                .updateGoogleCloudMessagingToken(userEntity.getUserToken().getTokenValue(), model)
                .map(new Func1<Object, UserEntity>() {
                    @Override
                    public UserEntity call(Object response) {
                        // The response body is ignored; on success the user that was passed in is
                        // emitted unchanged.
                        return userEntity;
                    }
                }).toSingle();
    }

    @Override
    public Completable logout(UserEntity user) {
        // Logging out the EMPTY user makes no network call and completes at once.
        if (user.equals(UserEntity.EMPTY)) {
            return Completable.complete();
        }
        return api
                .logout(user.getUserToken().getTokenValue())
                .toCompletable();
    }
}
