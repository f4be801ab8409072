/*
 * Retrofit declaration of the session calls: login, logout and push-token registration. Login
 * sends credentials in the Authorization header. The other two calls pass the resulting session
 * token in x-auth-token.
 */
package com.landavik.driver.data.net;

import com.landavik.driver.portsandadapters.json.FirebaseCloudMessagingTokenJsonModel;
import com.landavik.driver.portsandadapters.json.LoginResponseJsonModel;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;

import rx.Observable;

public interface RetrofitAuthApi {

    /**
     * The caller must supply the complete Authorization header value.
     */
    @POST("login")
    Observable<LoginResponseJsonModel> loginBasicAuth(
            @Header("Authorization") String basicAuth
    );

    /**
     * Void means any response body is ignored, and only completion or an error matters.
     */
    @GET("logout")
    Observable<Void> logout(
            @Header("x-auth-token") String xAuthToken
    );

    /**
     * The token model is serialized as the request body by the configured converter.
     */
    @POST("driver-app/api/sessionUpdate/updateGcmToken")
    Observable<Void> updateGoogleCloudMessagingToken(
            @Header("x-auth-token") String xAuthToken,
            @Body FirebaseCloudMessagingTokenJsonModel gcmToken
    );

}
