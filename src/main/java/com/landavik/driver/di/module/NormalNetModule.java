package com.landavik.driver.di.module;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Interceptor;

/** A module to provide network interceptors. */
public class NormalNetModule {

  /**
   * Returns a new, empty, mutable list on each call.
   */
  static List<Interceptor> createNetworkInterceptors() {
    return new ArrayList<>();
  }

}
