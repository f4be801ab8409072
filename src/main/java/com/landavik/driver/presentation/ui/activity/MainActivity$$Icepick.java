/*
 * Copies MainActivity's selectedTab into a Bundle on save and back out on restore, calling the
 * parent injector as well; a null bundle, as on a first launch, leaves the field at its initial
 * value.
 */
package com.landavik.driver.presentation.ui.activity;

import android.os.Bundle;

import icepick.Injector;

public class MainActivity$$Icepick<T extends MainActivity> extends Injector.Object<T> {
  private static final Injector.Helper HELPER = new Injector.Helper("com.landavik.driver.presentation.ui.activity.MainActivity$$Icepick.");

  @Override public void restore(T target, Bundle state) {
    if (state == null) return;
    target.selectedTab = HELPER.getInt(state, "selectedTab");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    HELPER.putInt(state, "selectedTab", target.selectedTab);
  }
}
