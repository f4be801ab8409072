/*
 * Holds the application and the leak-detection installer, and supplies app-wide objects: a
 * main-thread Handler, user storage backed by SharedPreferences, the Crashlytics core, the event
 * bus and login state machine bound to their concrete classes, and an Answers lifecycle listener.
 * Construction has a side effect, creating a Google Analytics tracker from a string resource, so
 * it needs a live application.
 */
package com.landavik.driver.di.module;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.landavik.driver.data.cache.SharedPrefsUserStorage;
import com.landavik.driver.data.repository.datasource.user.SharedPrefsUserPersister;
import com.landavik.driver.datasources.user.UserPersister;
import com.landavik.driver.events.OurEventBus;
import com.landavik.driver.interactor.activities.LoginStateMachine;
import com.landavik.driver.portsandadapters.HttpStatusLoginStateMachine;
import com.landavik.driver.portsandadapters.LeakCanaryInstaller;
import com.landavik.driver.presentation.AnswersLifecycleListener;
import com.landavik.driver.presentation.DriverApplication;
import com.landavik.driver.presentation.rx.RxEventBus;
import com.landavik.driver.release.R;
import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.core.CrashlyticsCore;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import dagger.Lazy;

/**
 * A module to wrap the application context.
 */
public class BaseApplicationModule {
  final DriverApplication application;
  final LeakCanaryInstaller leakCanaryInstaller;
  private final Tracker tracker;

  /**
   * Creates the module and its analytics tracker.
   */
  public BaseApplicationModule(DriverApplication application, LeakCanaryInstaller leakCanaryInstaller) {
    this.application = application;
    this.leakCanaryInstaller = leakCanaryInstaller;

    // The tracker id comes from the analytics_id string resource, and each module instance creates
    // its own tracker.
    String analyticsId = application.getString(R.string.analytics_id);
    tracker = GoogleAnalytics.getInstance(application).newTracker(analyticsId);
  }

  static Handler mainHandler() {
    // Using the main looper works from any thread, unlike ActivityModule.handler, and runs posted
    // work on the UI thread.
    return new Handler(Looper.getMainLooper());
  }

  static SharedPrefsUserStorage sharedPrefsUserStorage(SharedPreferences sharedPreferences, Lazy<ObjectMapper> objectMapper) {
    // Lazy defers building the ObjectMapper until the storage first asks for it, then reuses that
    // one instance.
    return new SharedPrefsUserStorage(sharedPreferences, objectMapper);
  }

  static CrashlyticsCore crashlyticsCore() {
    // A null Crashlytics instance fails here with NullPointerException, so Crashlytics must be
    // initialised first.
    return Crashlytics.getInstance().core;
  }

  static UserPersister userPersister(SharedPrefsUserStorage storage) {
    return new SharedPrefsUserPersister(storage);
  }

  static OurEventBus eventBus(RxEventBus bus) {
    // Returns the argument itself, binding the OurEventBus interface to the RxEventBus instance;
    // loginStateMachine does the same for HttpStatusLoginStateMachine.
    return bus;
  }

  static LoginStateMachine loginStateMachine(HttpStatusLoginStateMachine httpStatusLoginStateMachine) {
    return httpStatusLoginStateMachine;
  }

  static AnswersLifecycleListener answersLifecycleListener() {
    return new AnswersLifecycleListener(Answers.getInstance());
  }
}
