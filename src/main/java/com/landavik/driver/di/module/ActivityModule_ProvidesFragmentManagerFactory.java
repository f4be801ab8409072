/*
 * Dagger factory that asks its BaseActivity provider for the activity on every get() and returns
 * that activity's support FragmentManager through ActivityModule.fragmentManager.
 */
package com.landavik.driver.di.module;

import android.support.v4.app.FragmentManager;

import com.landavik.driver.presentation.ui.activity.BaseActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvidesFragmentManagerFactory
    implements Factory<FragmentManager> {
  private final ActivityModule module;

  private final Provider<BaseActivity> baseActivityProvider;

  private ActivityModule_ProvidesFragmentManagerFactory(
      ActivityModule module, Provider<BaseActivity> baseActivityProvider) {
    assert module != null;
    this.module = module;
    assert baseActivityProvider != null;
    this.baseActivityProvider = baseActivityProvider;
  }

  @Override
  public final FragmentManager get() {
    // Because the activity is fetched on each call, a provider that returns null fails inside
    // fragmentManager() before this null check, while a null manager fails the check itself.
    return Preconditions.checkNotNull(
        ActivityModule.fragmentManager(baseActivityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FragmentManager> create(
      ActivityModule module, Provider<BaseActivity> baseActivityProvider) {
    return new ActivityModule_ProvidesFragmentManagerFactory(module, baseActivityProvider);
  }
}
