/*
 * Builds a Retrofit instance on every get() from a builder, an ObjectMapper and an OkHttpClient,
 * each taken from its provider, plus the module's base-URL holder. The client is a copy of the
 * provided one with one extra interceptor. That interceptor rewrites every outgoing request's
 * scheme, host and port to the holder's current value. The same holder also supplies the Retrofit
 * base URL once, when the instance is built. Instances come from create(), which only passes its
 * arguments to the private constructor.
 */
package com.landavik.driver.di.module;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.jackson.JacksonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public final class BaseNetModule_ProvidesRetroFitFactory implements Factory<Retrofit> {
    /**
     * Read in two places: once in get() for the Retrofit base URL, and again inside the
     * interceptor on every request.
     */
    private final BaseNetModule module;

    private final Provider<Retrofit.Builder> retrofitBuilderProvider;

    private final Provider<ObjectMapper> objectMapperProvider;

    private final Provider<OkHttpClient> okHttpClientProvider;

    private BaseNetModule_ProvidesRetroFitFactory(
            BaseNetModule module,
            Provider<Retrofit.Builder> retrofitBuilderProvider,
            Provider<ObjectMapper> objectMapperProvider,
            Provider<OkHttpClient> okHttpClientProvider) {
        // These checks run only when assertions are enabled. Otherwise a null is stored and fails
        // with NullPointerException when get() or a request first reads it.
        assert module != null;
        this.module = module;
        assert retrofitBuilderProvider != null;
        this.retrofitBuilderProvider = retrofitBuilderProvider;
        assert objectMapperProvider != null;
        this.objectMapperProvider = objectMapperProvider;
        assert okHttpClientProvider != null;
        this.okHttpClientProvider = okHttpClientProvider;
    }

    @Override
    public Retrofit get() {
        Retrofit.Builder builder = retrofitBuilderProvider.get();
        // Each request goes to the base URL held at that moment, so a replaced base URL takes effect.
        OkHttpClient client = okHttpClientProvider.get().newBuilder().addInterceptor(chain -> {
            final HttpUrl base = module.baseUrl.baseUrl.get();
            // Only the scheme, host and port are swapped; the path, query and headers stay as
            // Retrofit built them. The interceptor is appended, so interceptors already on the
            // provided client see the original URL first.
            return chain.proceed(chain.request().newBuilder().url(chain.request().url().newBuilder()
                    .scheme(base.scheme()).host(base.host()).port(base.port()).build()).build());
        }).build();
        // Retrofit tries converters in the order they are added, so the scalars converter handles
        // String and primitive bodies before Jackson sees them.
        return Preconditions.checkNotNull(
                builder.baseUrl(module.baseUrl.baseUrl.get())
                        .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                        .addConverterFactory(ScalarsConverterFactory.create())
                        .addConverterFactory(JacksonConverterFactory.create(objectMapperProvider.get()))
                        .client(client)
                        .build(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Retrofit> create(
            BaseNetModule module,
            Provider<Retrofit.Builder> retrofitBuilderProvider,
            Provider<ObjectMapper> objectMapperProvider,
            Provider<OkHttpClient> okHttpClientProvider) {
        return new BaseNetModule_ProvidesRetroFitFactory(
                module, retrofitBuilderProvider, objectMapperProvider, okHttpClientProvider);
    }
}
