/*
 * Single-constant enum factory: create always returns INSTANCE, and each get builds a new
 * HttpStatusLoginStateMachine with its own state.
 */
package com.landavik.driver.portsandadapters;

import dagger.internal.Factory;

public enum HttpStatusLoginStateMachine_Factory implements Factory<HttpStatusLoginStateMachine> {
  INSTANCE;

  @Override
  public HttpStatusLoginStateMachine get() {
    return new HttpStatusLoginStateMachine();
  }

  public static Factory<HttpStatusLoginStateMachine> create() {
    return INSTANCE;
  }
}
