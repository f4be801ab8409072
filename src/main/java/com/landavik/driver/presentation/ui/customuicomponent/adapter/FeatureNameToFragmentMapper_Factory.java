/*
 * A single-instance factory whose get builds a new FeatureNameToFragmentMapper on every call, so
 * each caller gets its own map.
 */
package com.landavik.driver.presentation.ui.customuicomponent.adapter;

import dagger.internal.Factory;

public enum FeatureNameToFragmentMapper_Factory implements Factory<FeatureNameToFragmentMapper> {
  INSTANCE;

  @Override public final FeatureNameToFragmentMapper get() {  
    return new FeatureNameToFragmentMapper();
  }

  public static Factory<FeatureNameToFragmentMapper> create() {  
    return INSTANCE;
  }
}
