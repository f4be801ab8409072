/*
 * Dagger MembersInjector that sets StreetViewFragment.answers from one provider.
 */
package com.landavik.driver.presentation.ui.fragment.navigation;

import com.crashlytics.android.answers.Answers;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StreetViewFragment_MembersInjector
    implements MembersInjector<StreetViewFragment> {
  private final Provider<Answers> answers;

  private StreetViewFragment_MembersInjector(Provider<Answers> answers) {
    assert answers != null;
    this.answers = answers;
  }

  @Override
  public final void injectMembers(StreetViewFragment instance) {
    // A null fragment throws before the provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is read again on each injection.
    instance.answers = answers.get();
  }

  public static MembersInjector<StreetViewFragment> create(Provider<Answers> answers) {
    return new StreetViewFragment_MembersInjector(answers);
  }
}
