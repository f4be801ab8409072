/*
 * Builds the AuthApi by having Retrofit generate a RetrofitAuthApi implementation and wrapping it
 * in SessionAuth.
 */
package com.landavik.driver.di.module;

import com.landavik.driver.data.net.RetrofitAuthApi;
import com.landavik.driver.datasources.AuthApi;
import com.landavik.driver.datasources.SessionAuth;

import retrofit2.Retrofit;

/**
 * Provides wrappers for networking to authenticate.
 */
public class AuthModule {
    static AuthApi authApi(Retrofit retrofit) {
        return new SessionAuth(retrofit.create(RetrofitAuthApi.class));
    }
}
