/*
 * Dagger factory that returns Answers.getInstance(), through AnalyticsModule.answers(), on each
 * get(), so all callers share whatever instance that accessor holds.
 */
package com.landavik.driver.di.module;

import com.crashlytics.android.answers.Answers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnalyticsModule_ProvidesAnswersFactory implements Factory<Answers> {
  private final AnalyticsModule module;

  private AnalyticsModule_ProvidesAnswersFactory(AnalyticsModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public final Answers get() {
    // If that accessor yields null, this throws NullPointerException with the message.
    return Preconditions.checkNotNull(
        AnalyticsModule.answers(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Answers> create(AnalyticsModule module) {
    return new AnalyticsModule_ProvidesAnswersFactory(module);
  }
}
