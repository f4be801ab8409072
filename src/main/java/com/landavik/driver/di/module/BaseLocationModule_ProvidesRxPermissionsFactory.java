/*
 * Supplies RxPermissions by passing a Context from contextProvider to
 * BaseLocationModule.createRxPermissions, which calls RxPermissions.getInstance(context). Unlike
 * the neighbouring location factories it does not construct with new, so whether calls share an
 * instance is decided by that library method.
 */
package com.landavik.driver.di.module;

import android.content.Context;

import com.tbruyelle.rxpermissions.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseLocationModule_ProvidesRxPermissionsFactory implements Factory<RxPermissions> {
  private final BaseLocationModule module;

  private final Provider<Context> contextProvider;

  private BaseLocationModule_ProvidesRxPermissionsFactory(BaseLocationModule module,
      Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public RxPermissions get() {
    // A null from getInstance would surface here as a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        BaseLocationModule.createRxPermissions(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RxPermissions> create(BaseLocationModule module, Provider<Context> contextProvider) {
    return new BaseLocationModule_ProvidesRxPermissionsFactory(module, contextProvider);
  }
}
