/*
 * Dagger Factory for LeakCanary's RefWatcher. Each get() first asks the installer and application
 * providers for their objects, then returns whatever LeakCanaryInstaller.getRefWatcher() yields
 * through NormalApplicationModule.createRefWatcher(), throwing NullPointerException if that is
 * null.
 */
package com.landavik.driver.di.module;

import com.landavik.driver.portsandadapters.LeakCanaryInstaller;
import com.landavik.driver.presentation.DriverApplication;
import com.squareup.leakcanary.RefWatcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NormalApplicationModule_ProvidesRefWatcherFactory implements Factory<RefWatcher> {
  private final NormalApplicationModule module;
  private final Provider<LeakCanaryInstaller> leakCanaryInstallerProvider;
  private final Provider<DriverApplication> applicationProvider;

  private NormalApplicationModule_ProvidesRefWatcherFactory(
      NormalApplicationModule module,
      Provider<LeakCanaryInstaller> leakCanaryInstallerProvider,
      Provider<DriverApplication> applicationProvider) {
    assert module != null;
    this.module = module;
    assert leakCanaryInstallerProvider != null;
    this.leakCanaryInstallerProvider = leakCanaryInstallerProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RefWatcher get() {  
    // These two lookups come before the static call and their results are not passed to it, so
    // their only effect is that the installer and the application are obtained through their
    // providers before the RefWatcher is fetched.
    leakCanaryInstallerProvider.get();
        applicationProvider.get();return Preconditions.checkNotNull(
        NormalApplicationModule.createRefWatcher(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RefWatcher> create(NormalApplicationModule module, Provider<LeakCanaryInstaller> leakCanaryInstallerProvider, Provider<DriverApplication> applicationProvider) {
    return new NormalApplicationModule_ProvidesRefWatcherFactory(module, leakCanaryInstallerProvider, applicationProvider);
  }
}
