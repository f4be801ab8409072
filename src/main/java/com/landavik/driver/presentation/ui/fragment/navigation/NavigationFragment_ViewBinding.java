/*
 * Binds NavigationFragment's coordinatorLayout to the view cl_navigation, and clears that field
 * and the target on unbind.
 */
package com.landavik.driver.presentation.ui.fragment.navigation;

import android.support.design.widget.CoordinatorLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landavik.driver.release.R;

public class NavigationFragment_ViewBinding<T extends NavigationFragment> implements Unbinder {
  protected T target;

  public NavigationFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if cl_navigation is missing or is not a CoordinatorLayout.
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.cl_navigation, "field 'coordinatorLayout'", CoordinatorLayout.class);
  }

  @Override public final void unbind() {
    T target = this.target;
    // A second unbind() throws, because the target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.coordinatorLayout = null;

    this.target = null;
  }
}
