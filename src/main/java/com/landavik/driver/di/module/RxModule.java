/*
 * Supplies the retry policy as an exponential backoff whose time values are counted in seconds.
 */
package com.landavik.driver.di.module;

import com.landavik.driver.presentation.rx.RxExponentialBackoff;
import com.landavik.driver.rx.RetryWhenPolicy;

import java.util.concurrent.TimeUnit;

public class RxModule {

  static RetryWhenPolicy provideRetryWhenPolicy() {
    return new RxExponentialBackoff(TimeUnit.SECONDS);
  }

}
