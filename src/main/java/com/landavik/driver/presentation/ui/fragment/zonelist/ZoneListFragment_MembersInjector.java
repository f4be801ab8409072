/*
 * Fills the injected fields of a ZoneListFragment. The RefWatcher declared on its base class goes
 * through the base class injector, and its own answers field gets a fresh Provider.get() on each
 * call. Instances come only from create(), which passes both providers to a private constructor
 * that asserts they are non-null, a check that runs only when assertions are enabled.
 */
package com.landavik.driver.presentation.ui.fragment.zonelist;

import com.landavik.driver.presentation.ui.fragment.BaseFragment_MembersInjector;
import com.crashlytics.android.answers.Answers;
import com.squareup.leakcanary.RefWatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ZoneListFragment_MembersInjector implements MembersInjector<ZoneListFragment> {
  private final Provider<RefWatcher> refWatcherProvider;

  private final Provider<Answers> answersProvider;

  private ZoneListFragment_MembersInjector(
      Provider<RefWatcher> refWatcherProvider, Provider<Answers> answersProvider) {
    assert refWatcherProvider != null;
    this.refWatcherProvider = refWatcherProvider;
    assert answersProvider != null;
    this.answersProvider = answersProvider;
  }

  @Override
  public void injectMembers(ZoneListFragment instance) {
    // A null fragment fails at once with NullPointerException, before either provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base class fields are filled before the subclass field, so answers is set last.
    BaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    instance.answers = answersProvider.get();
  }

  public static MembersInjector<ZoneListFragment> create(
      Provider<RefWatcher> refWatcherProvider, Provider<Answers> answersProvider) {
    return new ZoneListFragment_MembersInjector(refWatcherProvider, answersProvider);
  }
}
