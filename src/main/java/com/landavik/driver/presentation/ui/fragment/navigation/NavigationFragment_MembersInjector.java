/*
 * Holds five providers and, on each injectMembers call, fills a NavigationFragment from them. The
 * RefWatcher provider itself, not a value, goes to BaseFragment_MembersInjector.injectRefWatcher.
 * The answers, navigator, presenter and Picasso adapter values are then read with get() and
 * written straight into the fragment's fields. Because get() runs on every injection, what an
 * instance receives depends on how each provider is bound.
 */
package com.landavik.driver.presentation.ui.fragment.navigation;

import com.landavik.driver.interactor.Navigator;
import com.landavik.driver.portsandadapters.PicassoAdapter;
import com.landavik.driver.presentation.mvp.presenter.NavigationFragmentPresenter;
import com.landavik.driver.presentation.ui.fragment.BaseFragment_MembersInjector;
import com.crashlytics.android.answers.Answers;
import com.squareup.leakcanary.RefWatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NavigationFragment_MembersInjector
    implements MembersInjector<NavigationFragment> {
  private final Provider<RefWatcher> refWatcher;

  private final Provider<Answers> answers;

  private final Provider<Navigator> navigator;

  private final Provider<NavigationFragmentPresenter> presenter;

  private final Provider<PicassoAdapter> picassoAdapter;

  private NavigationFragment_MembersInjector(
      Provider<RefWatcher> refWatcher,
      Provider<Answers> answers,
      Provider<Navigator> navigator,
      Provider<NavigationFragmentPresenter> presenter,
      Provider<PicassoAdapter> picassoAdapter) {
    // These asserts only run when assertions are enabled; otherwise a null provider is stored and
    // fails later, when injectMembers calls get() on it.
    assert refWatcher != null;
    this.refWatcher = refWatcher;
    assert answers != null;
    this.answers = answers;
    assert navigator != null;
    this.navigator = navigator;
    assert presenter != null;
    this.presenter = presenter;
    assert picassoAdapter != null;
    this.picassoAdapter = picassoAdapter;
  }

  @Override
  public final void injectMembers(NavigationFragment instance) {
    // A null instance is rejected before any provider is touched, so no get() runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is handed over unread, so BaseFragment_MembersInjector decides when get() is
    // called.
    BaseFragment_MembersInjector.injectRefWatcher(instance, refWatcher);
    instance.answers = answers.get();
    instance.navigator = navigator.get();
    instance.presenter = presenter.get();
    // The PicassoAdapter ends up in the fragment's field named imageLoader.
    instance.imageLoader = picassoAdapter.get();
  }

  /**
   * This factory is the only way to build an injector, since the constructor is private.
   */
  public static MembersInjector<NavigationFragment> create(
      Provider<RefWatcher> refWatcher,
      Provider<Answers> answers,
      Provider<Navigator> navigator,
      Provider<NavigationFragmentPresenter> presenter,
      Provider<PicassoAdapter> picassoAdapter) {
    return new NavigationFragment_MembersInjector(
        refWatcher, answers, navigator, presenter, picassoAdapter);
  }
}
