/*
 * Exposes the ChangeableBaseUrl passed to the BaseNetModule constructor; get() returns that same
 * stored object on every call rather than making a new one, so every caller receives one shared
 * object.
 */
package com.landavik.driver.di.module;

import com.landavik.driver.data.net.ChangeableBaseUrl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseNetModule_ProvidesApiBaseUrlFactory implements Factory<ChangeableBaseUrl> {
  private final BaseNetModule module;

  private BaseNetModule_ProvidesApiBaseUrlFactory(BaseNetModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ChangeableBaseUrl get() {
    return Preconditions.checkNotNull(
        module.baseUrl,
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChangeableBaseUrl> create(BaseNetModule module) {
    return new BaseNetModule_ProvidesApiBaseUrlFactory(module);
  }
}
