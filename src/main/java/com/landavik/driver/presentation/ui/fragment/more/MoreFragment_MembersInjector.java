/*
 * Injects a MoreFragment from four providers. injectMembers() rejects a null instance, hands the
 * ref watcher to the BaseFragment injector, and then assigns presenter, navigator and adapter from
 * their providers in that order. create() is the only way to build one, because the constructor is
 * private.
 */
package com.landavik.driver.presentation.ui.fragment.more;

import com.landavik.driver.interactor.Navigator;
import com.landavik.driver.presentation.mvp.presenter.MoreFragmentPresenter;
import com.landavik.driver.presentation.ui.customuicomponent.adapter.MoreAdapter;
import com.squareup.leakcanary.RefWatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Each field holds a provider, so every injectMembers() call takes fresh values from the providers
 * rather than reusing ones stored here.
 */
public final class MoreFragment_MembersInjector
    implements MembersInjector<MoreFragment> {
  private final Provider<RefWatcher> refWatcherProvider;

  private final Provider<MoreFragmentPresenter> presenterProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<MoreAdapter> adapterProvider;

  @Override
  public void injectMembers(MoreFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base class's ref watcher is set before this class's own fields.
    com.landavik.driver.presentation.ui.fragment.BaseFragment_MembersInjector.injectRefWatcher(
        instance, refWatcherProvider);
    instance.presenter = presenterProvider.get();
    instance.navigator = navigatorProvider.get();
    instance.adapter = adapterProvider.get();
  }

  private MoreFragment_MembersInjector(
      Provider<RefWatcher> refWatcherProvider,
      Provider<MoreFragmentPresenter> presenterProvider,
      Provider<Navigator> navigatorProvider,
      Provider<MoreAdapter> adapterProvider) {
    // These asserts check only when the JVM runs with assertions on. Otherwise a null provider is
    // stored and fails later, at its first get().
    assert refWatcherProvider != null;
    this.refWatcherProvider = refWatcherProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Factory that callers use in place of the private constructor.
   */
  public static MembersInjector<MoreFragment> create(
      Provider<RefWatcher> refWatcherProvider,
      Provider<MoreFragmentPresenter> presenterProvider,
      Provider<Navigator> navigatorProvider,
      Provider<MoreAdapter> adapterProvider) {
    return new MoreFragment_MembersInjector(
        refWatcherProvider, presenterProvider, navigatorProvider, adapterProvider);
  }
}
