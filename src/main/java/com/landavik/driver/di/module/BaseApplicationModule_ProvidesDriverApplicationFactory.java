/*
 * Supplies the module's application field typed as DriverApplication; it reads the same field as
 * the Context factory, so for one module both bindings hand out that field's current object. A
 * null field shows up only when get() is called, as a NullPointerException with the message below.
 */
package com.landavik.driver.di.module;

import com.landavik.driver.presentation.DriverApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseApplicationModule_ProvidesDriverApplicationFactory implements Factory<DriverApplication> {
  private final BaseApplicationModule module;

  private BaseApplicationModule_ProvidesDriverApplicationFactory(BaseApplicationModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public DriverApplication get() {
    return Preconditions.checkNotNull(
        module.application,
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DriverApplication> create(BaseApplicationModule module) {
    return new BaseApplicationModule_ProvidesDriverApplicationFactory(module);
  }
}
