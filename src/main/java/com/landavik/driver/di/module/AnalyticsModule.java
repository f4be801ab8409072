/*
 * Supplies the Answers analytics instance from its static getInstance() accessor.
 */
package com.landavik.driver.di.module;

import com.crashlytics.android.answers.Answers;

/**
 * Provides analytics wrappers.
 */
public class AnalyticsModule {
  static Answers answers() {
      return Answers.getInstance();
  }
}
