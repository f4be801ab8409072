/*
 * Dagger MembersInjector for NavigationMapsFragment, built from two providers; injectMembers
 * writes the presenter first, then answers.
 */
package com.landavik.driver.presentation.ui.fragment.navigation;

import com.landavik.driver.presentation.mvp.presenter.NavigationMapsFragmentPresenter;
import com.crashlytics.android.answers.Answers;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets presenter and answers. NavigationMapsFragment injects on every onResume() and nulls both fields in
 * onPause(), so these providers are read again on each pass.
 */
public final class NavigationMapsFragment_MembersInjector
    implements MembersInjector<NavigationMapsFragment> {
  private final Provider<NavigationMapsFragmentPresenter> presenter;

  private final Provider<Answers> answers;

  private NavigationMapsFragment_MembersInjector(
      Provider<NavigationMapsFragmentPresenter> presenter, Provider<Answers> answers) {
    assert presenter != null;
    this.presenter = presenter;
    assert answers != null;
    this.answers = answers;
  }

  @Override
  public final void injectMembers(NavigationMapsFragment instance) {
    // A null fragment throws before either provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() runs on every injection, so whether each resume sees a new presenter depends on how
    // the provider is scoped.
    instance.presenter = presenter.get();
    instance.answers = answers.get();
  }

  /**
   * The only public way to build the injector, since the constructor is private.
   */
  public static MembersInjector<NavigationMapsFragment> create(
      Provider<NavigationMapsFragmentPresenter> presenter, Provider<Answers> answers) {
    return new NavigationMapsFragment_MembersInjector(presenter, answers);
  }
}
