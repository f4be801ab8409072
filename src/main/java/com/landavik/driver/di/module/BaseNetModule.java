package com.landavik.driver.di.module;

import com.landavik.driver.data.net.ChangeableBaseUrl;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

public class BaseNetModule {
  final ChangeableBaseUrl baseUrl;

  /**
   * baseUrl is stored as given and later returned by the ApiBaseUrl binding; a null here only
   * fails when that binding is requested.
   */
  public BaseNetModule(ChangeableBaseUrl baseUrl) {
    this.baseUrl = baseUrl;
  }

  static HttpLoggingInterceptor createHttpLoggingInterceptor() {
    HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
    // BASIC logs request and response lines only, never headers or bodies.
    HttpLoggingInterceptor.Level level = HttpLoggingInterceptor.Level.BASIC;
    if (level == null) {
      throw new NullPointerException("level == null. Use Level.NONE instead.");
    }
    httpLoggingInterceptor.level = level;
    return httpLoggingInterceptor;
  }

  static List<Interceptor> createOkHttpInterceptors(HttpLoggingInterceptor httpLoggingInterceptor) {
    List<Interceptor> builder = new ArrayList<>();
    builder.add(httpLoggingInterceptor);
    return builder;
  }

  /**
   * interceptors go to okBuilder.e and moreInterceptors to okBuilder.f, each in list order; empty
   * lists add nothing.
   */
  static OkHttpClient createOkHttpClient(List<Interceptor> interceptors, List<Interceptor> moreInterceptors) {
    OkHttpClient.Builder okBuilder = new OkHttpClient.Builder();

    for (Interceptor interceptor : interceptors) {
      okBuilder.e.add(interceptor);
    }

    for (Interceptor interceptor : moreInterceptors) {
      okBuilder.f.add(interceptor);
    }

    return new OkHttpClient(okBuilder, (byte) 0);
  }

  static Retrofit.Builder createRetrofitBuilder() {
    return new Retrofit.Builder();
  }
}
