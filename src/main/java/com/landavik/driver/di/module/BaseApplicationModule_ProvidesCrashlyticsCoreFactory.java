/*
 * Supplies a CrashlyticsCore by calling the static BaseApplicationModule.crashlyticsCore() on each
 * get(). Nothing is cached here, so whether callers share one instance depends on that method or
 * on any scoping wrapped around this factory.
 */
package com.landavik.driver.di.module;

import com.crashlytics.android.core.CrashlyticsCore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseApplicationModule_ProvidesCrashlyticsCoreFactory implements Factory<CrashlyticsCore> {
  private final BaseApplicationModule module;

  /**
   * The constructor is private, so create() is the only way in.
   */
  private BaseApplicationModule_ProvidesCrashlyticsCoreFactory(BaseApplicationModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public CrashlyticsCore get() {
    return Preconditions.checkNotNull(
        BaseApplicationModule.crashlyticsCore(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CrashlyticsCore> create(BaseApplicationModule module) {
    return new BaseApplicationModule_ProvidesCrashlyticsCoreFactory(module);
  }
}
