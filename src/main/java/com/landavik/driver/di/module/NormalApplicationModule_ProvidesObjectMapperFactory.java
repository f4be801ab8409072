/*
 * Dagger Factory for ObjectMapper: every get() calls NormalApplicationModule.createObjectMapper()
 * and so returns a new mapper that ignores unknown JSON properties; nothing is shared between
 * calls unless the caller keeps the result.
 */
package com.landavik.driver.di.module;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NormalApplicationModule_ProvidesObjectMapperFactory implements Factory<ObjectMapper> {
  private final NormalApplicationModule module;

  private NormalApplicationModule_ProvidesObjectMapperFactory(
      NormalApplicationModule module) {
    // Checked only with Java assertions enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public ObjectMapper get() {  
    return Preconditions.checkNotNull(
        NormalApplicationModule.createObjectMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ObjectMapper> create(NormalApplicationModule module) {
    return new NormalApplicationModule_ProvidesObjectMapperFactory(module);
  }
}
