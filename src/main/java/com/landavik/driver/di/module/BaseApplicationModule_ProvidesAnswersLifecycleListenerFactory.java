/*
 * Hands Dagger the AnswersLifecycleListener returned by the static
 * BaseApplicationModule.answersLifecycleListener(). The factory keeps no instance of its own, so
 * each get() call reaches that method again.
 */
package com.landavik.driver.di.module;

import com.landavik.driver.presentation.AnswersLifecycleListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseApplicationModule_ProvidesAnswersLifecycleListenerFactory implements Factory<AnswersLifecycleListener> {
  private final BaseApplicationModule module;

  private BaseApplicationModule_ProvidesAnswersLifecycleListenerFactory(BaseApplicationModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public AnswersLifecycleListener get() {
    // Preconditions.checkNotNull throws NullPointerException with this message if the method
    // returns null, so a caller never receives null from this binding.
    return Preconditions.checkNotNull(
        BaseApplicationModule.answersLifecycleListener(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AnswersLifecycleListener> create(BaseApplicationModule module) {
    return new BaseApplicationModule_ProvidesAnswersLifecycleListenerFactory(module);
  }
}
