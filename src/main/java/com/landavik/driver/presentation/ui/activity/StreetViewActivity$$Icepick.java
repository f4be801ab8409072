/*
 * Saves and restores the activity's lat and lng in a Bundle, under keys prefixed by the helper's
 * class-name string. restore does nothing on a null Bundle, as on a first creation, and otherwise
 * reads both fields before calling super. save calls super first and then writes them.
 */
package com.landavik.driver.presentation.ui.activity;

import android.os.Bundle;

import icepick.Injector;

public class StreetViewActivity$$Icepick<T extends StreetViewActivity> extends Injector.Object<T> {
  private static final Injector.Helper H = new Injector.Helper("com.landavik.driver.presentation.ui.activity.StreetViewActivity$$Icepick.");

  @Override
  public void restore(T target, Bundle state) {
    if (state == null) return;
    target.lat = H.getDouble(state, "lat");
    target.lng = H.getDouble(state, "lng");
    super.restore(target, state);
  }

  @Override
  public void save(T target, Bundle state) {
    super.save(target, state);
    H.putDouble(state, "lat", target.lat);
    H.putDouble(state, "lng", target.lng);
  }
}
