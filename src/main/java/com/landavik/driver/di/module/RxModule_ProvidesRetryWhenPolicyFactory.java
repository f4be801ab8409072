/*
 * Hands out RetryWhenPolicy instances through the static RxModule.provideRetryWhenPolicy;
 * instances of this class come only from create().
 */
package com.landavik.driver.di.module;

import com.landavik.driver.rx.RetryWhenPolicy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RxModule_ProvidesRetryWhenPolicyFactory implements Factory<RetryWhenPolicy> {
  private final RxModule module;

  private RxModule_ProvidesRetryWhenPolicyFactory(RxModule module) {
    assert module != null;
    this.module = module;
  }

  /**
   * Each call returns a new RxExponentialBackoff rather than a cached one, and a null return would
   * throw NullPointerException.
   */
  @Override
  public RetryWhenPolicy get() {
    return Preconditions.checkNotNull(
        RxModule.provideRetryWhenPolicy(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RetryWhenPolicy> create(RxModule module) {
    return new RxModule_ProvidesRetryWhenPolicyFactory(module);
  }
}
