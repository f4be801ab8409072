/*
 * Fills an InfoFragment's injected fields from three providers. The RefWatcher field declared on
 * BaseFragment is set through BaseFragment_MembersInjector's static helper, and presenter and
 * answers are set directly. Instances come only from create(), which hands the providers to the
 * private constructor. Each injectMembers call then reads every provider once.
 */
package com.landavik.driver.presentation.ui.fragment.info;

import com.landavik.driver.presentation.mvp.presenter.InfoFragmentPresenter;
import com.landavik.driver.presentation.ui.fragment.BaseFragment_MembersInjector;
import com.crashlytics.android.answers.Answers;
import com.squareup.leakcanary.RefWatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InfoFragment_MembersInjector implements MembersInjector<InfoFragment> {
  private final Provider<RefWatcher> refWatcherProvider;

  private final Provider<InfoFragmentPresenter> presenterProvider;

  private final Provider<Answers> answersProvider;

  @Override
  public final void injectMembers(InfoFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The inherited field goes through the shared static helper. That helper does no null check of
    // its own, so it relies on the check above.
    BaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    // Reassigned on every call, which matters because InfoFragment.onPause() nulls presenter and
    // answers and the next onResume() injects again.
    instance.presenter = presenterProvider.get();
    instance.answers = answersProvider.get();
  }

  private InfoFragment_MembersInjector(
      Provider<RefWatcher> refWatcherProvider,
      Provider<InfoFragmentPresenter> presenterProvider,
      Provider<Answers> answersProvider) {
    // Java asserts run only when assertions are enabled; otherwise a null provider shows up later
    // as a NullPointerException inside injectMembers.
    assert refWatcherProvider != null;
    this.refWatcherProvider = refWatcherProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert answersProvider != null;
    this.answersProvider = answersProvider;
  }

  public static MembersInjector<InfoFragment> create(
      Provider<RefWatcher> refWatcherProvider,
      Provider<InfoFragmentPresenter> presenterProvider,
      Provider<Answers> answersProvider) {
    return new InfoFragment_MembersInjector(refWatcherProvider, presenterProvider, answersProvider);
  }
}
