/*
 * Supplies the LeakCanaryInstaller held in the module's leakCanaryInstaller field, read afresh on
 * every get(). The null check runs at get(), not in create(), so a null field fails only when
 * something first asks for the installer, with a NullPointerException.
 */
package com.landavik.driver.di.module;

import com.landavik.driver.portsandadapters.LeakCanaryInstaller;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseApplicationModule_ProvidesLeakCanaryInstallerFactory implements Factory<LeakCanaryInstaller> {
  private final BaseApplicationModule module;

  private BaseApplicationModule_ProvidesLeakCanaryInstallerFactory(BaseApplicationModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public LeakCanaryInstaller get() {
    return Preconditions.checkNotNull(
        module.leakCanaryInstaller,
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LeakCanaryInstaller> create(BaseApplicationModule module) {
    return new BaseApplicationModule_ProvidesLeakCanaryInstallerFactory(module);
  }
}
