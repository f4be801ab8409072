package com.landavik.driver.presentation.ui.fragment;

import com.squareup.leakcanary.RefWatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Utility class that allows any descendant of the {@code BaseFragment} class to
 * get the {@link RefWatcher} object to be able to watch later on for any leaks.
 */
public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<RefWatcher> refWatcherProvider;

  @Override
  public final void injectMembers(BaseFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.refWatcher = refWatcherProvider.get();
  }

  private BaseFragment_MembersInjector(Provider<RefWatcher> refWatcherProvider) {
    // Asserts only run when assertions are enabled. Otherwise a null provider fails later, at
    // get().
    assert refWatcherProvider != null;
    this.refWatcherProvider = refWatcherProvider;
  }

  public static MembersInjector<BaseFragment> create(Provider<RefWatcher> refWatcherProvider) {
    return new BaseFragment_MembersInjector(refWatcherProvider);
  }

  /**
   * Subclass injectors call this to fill the inherited field. Unlike injectMembers, it does not
   * check instance for null.
   */
  public static void injectRefWatcher(BaseFragment instance, Provider<RefWatcher> refWatcherProvider) {
    instance.refWatcher = refWatcherProvider.get();
  }
}
