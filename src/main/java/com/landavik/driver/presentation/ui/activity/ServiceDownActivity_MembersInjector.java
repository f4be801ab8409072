/*
 * Writes a RefWatcher and a ServiceDownPresenter into a ServiceDownActivity from two providers.
 * create is the only way to build the injector. injectMembers rejects a null activity, then takes
 * one value from each provider per call.
 */
package com.landavik.driver.presentation.ui.activity;

import com.landavik.driver.presentation.mvp.presenter.ServiceDownPresenter;
import com.squareup.leakcanary.RefWatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServiceDownActivity_MembersInjector
    implements MembersInjector<ServiceDownActivity> {
  private final Provider<RefWatcher> refWatcherProvider;

  private final Provider<ServiceDownPresenter> presenterProvider;

  private ServiceDownActivity_MembersInjector(
      Provider<RefWatcher> refWatcherProvider, Provider<ServiceDownPresenter> presenterProvider) {
    // These asserts run only with assertions enabled. Otherwise null providers are accepted here
    // and fail later in injectMembers.
    assert refWatcherProvider != null;
    this.refWatcherProvider = refWatcherProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ServiceDownActivity> create(
      Provider<RefWatcher> refWatcherProvider, Provider<ServiceDownPresenter> presenterProvider) {
    return new ServiceDownActivity_MembersInjector(refWatcherProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ServiceDownActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get() again, so whether two activities share a presenter depends on the
    // provider.
    instance.refWatcher = refWatcherProvider.get();
    instance.presenter = presenterProvider.get();
  }
}
