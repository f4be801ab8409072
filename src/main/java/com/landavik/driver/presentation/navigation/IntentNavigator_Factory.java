/*
 * Dagger factory that builds a new IntentNavigator on every get call, taking the activity from the
 * provider at that moment; create is the only way to obtain it, since the constructor is private.
 */
package com.landavik.driver.presentation.navigation;

import com.landavik.driver.presentation.ui.activity.BaseActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IntentNavigator_Factory implements Factory<IntentNavigator> {
  private final Provider<BaseActivity> activityProvider;

  private IntentNavigator_Factory(Provider<BaseActivity> activityProvider) {
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public IntentNavigator get() {
    return new IntentNavigator(activityProvider.get());
  }

  public static Factory<IntentNavigator> create(Provider<BaseActivity> activityProvider) {
    return new IntentNavigator_Factory(activityProvider);
  }
}
