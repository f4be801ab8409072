/*
 * Builds a DriverApplicationController from eight injected providers. create wraps the providers
 * in a factory, the private constructor stores them, and each get() call makes a new controller.
 * Three dependencies reach the controller as lazy handles and the rest are resolved at once. The
 * factory keeps no other state, so whether instances are shared between controllers depends only
 * on the providers handed to create.
 */
package com.landavik.driver.presentation;

import com.landavik.driver.data.configuration.FeatureFlags;
import com.landavik.driver.events.OurEventBus;
import com.landavik.driver.interactor.activities.LoginInteractor;
import com.landavik.driver.portsandadapters.SchedulersAdapter;
import com.crashlytics.android.core.CrashlyticsCore;
import com.squareup.leakcanary.RefWatcher;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class DriverApplicationController_Factory
       implements Factory<DriverApplicationController> {
  /**
   * Providers are stored, not their values; none is asked for an instance until get() runs, so
   * building the factory resolves nothing.
   */
  private final Provider<FeatureFlags> featureFlagsProvider;

  private final Provider<LoginInteractor> loginInteractorProvider;

  private final Provider<SchedulersAdapter> schedulersProvider;

  private final Provider<DriverApplication> applicationProvider;

  private final Provider<CrashlyticsCore> crashlyticsProvider;

  private final Provider<RefWatcher> refWatcherProvider;

  private final Provider<OurEventBus> eventBusProvider;

  private final Provider<AnswersLifecycleListener> lifecycleListenerProvider;

  private DriverApplicationController_Factory(
      Provider<FeatureFlags> featureFlagsProvider,
      Provider<LoginInteractor> loginInteractorProvider,
      Provider<SchedulersAdapter> schedulersProvider,
      Provider<DriverApplication> applicationProvider,
      Provider<CrashlyticsCore> crashlyticsProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<OurEventBus> eventBusProvider,
      Provider<AnswersLifecycleListener> lifecycleListenerProvider) {  
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and surfaces only once get() uses it.
    assert featureFlagsProvider != null;
    this.featureFlagsProvider = featureFlagsProvider;
    assert loginInteractorProvider != null;
    this.loginInteractorProvider = loginInteractorProvider;
    assert schedulersProvider != null;
    this.schedulersProvider = schedulersProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert crashlyticsProvider != null;
    this.crashlyticsProvider = crashlyticsProvider;
    assert refWatcherProvider != null;
    this.refWatcherProvider = refWatcherProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert lifecycleListenerProvider != null;
    this.lifecycleListenerProvider = lifecycleListenerProvider;
  }

  /**
   * featureFlags, crashlytics and refWatcher are handed over through DoubleCheck.lazy. The other
   * five providers are called right here, so their instances are resolved on every call.
   */
  @Override
  public DriverApplicationController get() {  
    // Arguments are positional and must match the controller constructor's parameter order. Each
    // DoubleCheck.lazy handle calls its provider at most once, on first use, and keeps that value,
    // while the next controller gets fresh handles.
    return new DriverApplicationController(
        DoubleCheck.lazy(featureFlagsProvider),
        loginInteractorProvider.get(),
        schedulersProvider.get(),
        applicationProvider.get(),
        DoubleCheck.lazy(crashlyticsProvider),
        DoubleCheck.lazy(refWatcherProvider),
        eventBusProvider.get(),
        lifecycleListenerProvider.get()
    );
  }

  /**
   * Public entry point, since the constructor is private; it adds no checks of its own, so null
   * checking rests on the constructor asserts.
   */
  public static Factory<DriverApplicationController> create(
      Provider<FeatureFlags> featureFlagsProvider,
      Provider<LoginInteractor> loginInteractorProvider,
      Provider<SchedulersAdapter> schedulersProvider,
      Provider<DriverApplication> applicationProvider,
      Provider<CrashlyticsCore> crashlyticsProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<OurEventBus> eventBusProvider,
      Provider<AnswersLifecycleListener> lifecycleListenerProvider) {  
    return new DriverApplicationController_Factory(
        featureFlagsProvider,
        loginInteractorProvider,
        schedulersProvider,
        applicationProvider,
        crashlyticsProvider,
        refWatcherProvider,
        eventBusProvider,
        lifecycleListenerProvider);
  }
}
