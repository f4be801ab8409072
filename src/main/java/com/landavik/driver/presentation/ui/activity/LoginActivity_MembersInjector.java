/*
 * Fills the injected fields of a LoginActivity from five stored providers. The constructor is
 * private, so create is the way to build one. Each injectMembers call asks every provider again
 * and assigns refWatcher, presenter, answers, navigator and featureFlags in that order.
 */
package com.landavik.driver.presentation.ui.activity;

import com.landavik.driver.data.configuration.FeatureFlags;
import com.landavik.driver.interactor.Navigator;
import com.landavik.driver.presentation.mvp.presenter.LoginActivityPresenter;
import com.crashlytics.android.answers.Answers;
import com.squareup.leakcanary.RefWatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  @Override
  public void injectMembers(LoginActivity instance) {
    // A null target is rejected with a NullPointerException before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // refWatcher is not declared in LoginActivity itself; it is assigned here together with the
    // four fields that LoginActivity marks @Inject.
    instance.refWatcher = refWatcherProvider.get();
    instance.presenter = presenterProvider.get();
    instance.answers = answersProvider.get();
    instance.navigator = navigatorProvider.get();
    instance.featureFlags = featureFlagsProvider.get();
  }

  public static MembersInjector<LoginActivity> create(
      Provider<RefWatcher> refWatcherProvider,
      Provider<LoginActivityPresenter> presenterProvider,
      Provider<Answers> answersProvider,
      Provider<Navigator> navigatorProvider,
      Provider<FeatureFlags> featureFlagsProvider) {
    return new LoginActivity_MembersInjector(
        refWatcherProvider, presenterProvider, answersProvider, navigatorProvider, featureFlagsProvider);
  }

  /**
   * The providers are kept for the injector's lifetime. Whether repeated injections get the same
   * objects back depends on each provider.
   */
  private final Provider<RefWatcher> refWatcherProvider;
  private final Provider<LoginActivityPresenter> presenterProvider;
  private final Provider<Answers> answersProvider;
  private final Provider<Navigator> navigatorProvider;
  private final Provider<FeatureFlags> featureFlagsProvider;

  private LoginActivity_MembersInjector(
      Provider<RefWatcher> refWatcherProvider,
      Provider<LoginActivityPresenter> presenterProvider,
      Provider<Answers> answersProvider,
      Provider<Navigator> navigatorProvider,
      Provider<FeatureFlags> featureFlagsProvider) {
    // These checks run only when the JVM has assertions enabled. Without them a null provider is
    // stored here and fails at its first get.
    assert refWatcherProvider != null;
    this.refWatcherProvider = refWatcherProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert answersProvider != null;
    this.answersProvider = answersProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert featureFlagsProvider != null;
    this.featureFlagsProvider = featureFlagsProvider;
  }
}
