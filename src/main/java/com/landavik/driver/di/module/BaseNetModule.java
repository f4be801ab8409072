/*
 * Builds the HTTP stack: createHttpLoggingInterceptor makes a logger, createOkHttpInterceptors
 * wraps it in a one-element list, and createOkHttpClient installs application and network
 * interceptor lists on a new OkHttpClient. The only instance state is the ChangeableBaseUrl given
 * to the constructor, and createRetrofitBuilder returns a Retrofit.Builder with no base URL or
 * client set.
 */
package com.landavik.driver.di.module;

import com.landavik.driver.data.net.ChangeableBaseUrl;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

public class BaseNetModule {
  /**
   * Not null-checked here; a null value surfaces only when the base-URL factory's get() runs.
   */
  final ChangeableBaseUrl baseUrl;

  public BaseNetModule(ChangeableBaseUrl baseUrl) {
    this.baseUrl = baseUrl;
  }

  static HttpLoggingInterceptor createHttpLoggingInterceptor() {
    HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
    // BASIC logs each request and response line, without headers or bodies.
    httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
    return httpLoggingInterceptor;
  }

  static List<Interceptor> createOkHttpInterceptors(HttpLoggingInterceptor httpLoggingInterceptor) {
    List<Interceptor> interceptors = new ArrayList<>();
    interceptors.add(httpLoggingInterceptor);
    return interceptors;
  }

  /**
   * interceptors are added as application interceptors and networkInterceptors as network
   * interceptors, each in list order; empty lists add nothing.
   */
  static OkHttpClient createOkHttpClient(List<Interceptor> interceptors, List<Interceptor> networkInterceptors) {
    OkHttpClient.Builder okBuilder = new OkHttpClient.Builder();

    for (Interceptor interceptor : interceptors) {
      okBuilder.addInterceptor(interceptor);
    }

    for (Interceptor interceptor : networkInterceptors) {
      okBuilder.addNetworkInterceptor(interceptor);
    }

    return okBuilder.build();
  }

  static Retrofit.Builder createRetrofitBuilder() {
    return new Retrofit.Builder();
  }
}
