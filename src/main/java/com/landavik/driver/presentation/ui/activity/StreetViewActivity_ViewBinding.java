/*
 * Binds the street view toolbar into the activity and clears it on unbind. The constructor throws
 * if the id is absent from the layout or the view is not a Toolbar.
 */
package com.landavik.driver.presentation.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landavik.driver.release.R;

public class StreetViewActivity_ViewBinding<T extends StreetViewActivity> implements Unbinder {
  protected T target;

  public StreetViewActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A repeated unbind throws, because the target is cleared at the end of the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;

    this.target = null;
  }
}
