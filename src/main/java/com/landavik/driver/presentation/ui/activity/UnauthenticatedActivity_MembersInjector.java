/*
 * Fills an UnauthenticatedActivity's refWatcher from the provider passed to create, asking that
 * provider for a value on every injectMembers call. A null activity raises NullPointerException
 * instead of being skipped.
 */
package com.landavik.driver.presentation.ui.activity;

import com.squareup.leakcanary.RefWatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UnauthenticatedActivity_MembersInjector implements MembersInjector<UnauthenticatedActivity> {
  private final Provider<RefWatcher> refWatcherProvider;

  private UnauthenticatedActivity_MembersInjector(Provider<RefWatcher> refWatcherProvider) {  
    assert refWatcherProvider != null;
    this.refWatcherProvider = refWatcherProvider;
  }

  @Override
  public final void injectMembers(UnauthenticatedActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A fresh get() on each injection, so whether activities share one watcher depends on how the
    // provider is scoped.
    instance.refWatcher = refWatcherProvider.get();
  }

  public static MembersInjector<UnauthenticatedActivity> create(Provider<RefWatcher> refWatcherProvider) {  
      return new UnauthenticatedActivity_MembersInjector(refWatcherProvider);
  }
}
