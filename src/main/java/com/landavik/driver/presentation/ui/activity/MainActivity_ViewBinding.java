/*
 * Looks up MainActivity's tab layout and view pager by id in the given root view, failing at
 * construction if either is missing or of the wrong type, and nulls both fields on unbind.
 */
package com.landavik.driver.presentation.ui.activity;

import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landavik.driver.presentation.ui.customuicomponent.CustomViewPager;
import com.landavik.driver.release.R;

public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  protected T target;

  public MainActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
    target.customViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'customViewPager'", CustomViewPager.class);
  }

  @Override
  public final void unbind() {
    T target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tabLayout = null;
    target.customViewPager = null;

    this.target = null;
  }
}
