/*
 * A predicate bound to one CustomPagerAdapter that returns true when a FeatureFlag's name is in
 * that adapter's visibleFeatures set. Flags for features outside the set can be filtered out this
 * way.
 */
package com.landavik.driver.presentation.ui.customuicomponent.adapter;

import com.landavik.driver.data.configuration.FeatureFlag;

import rx.functions.Func1;

public final class CustomPagerAdapter$$Lambda$3 implements Func1 {
  private final CustomPagerAdapter adapter;

  private CustomPagerAdapter$$Lambda$3(CustomPagerAdapter adapter) {
    this.adapter = adapter;
  }

  public static Func1 create(CustomPagerAdapter adapter) {
    Func1 func = new CustomPagerAdapter$$Lambda$3(adapter);
    return func;
  }

  @Override public final Object call(Object input) {
    return this.adapter.visibleFeatures.contains(((FeatureFlag) input).name);
  }
}
