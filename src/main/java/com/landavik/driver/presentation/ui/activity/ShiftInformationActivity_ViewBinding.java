/*
 * Binds the shift information RecyclerView into the activity and clears it on unbind. The
 * constructor throws if the id is absent from the layout or the view is not a RecyclerView.
 */
package com.landavik.driver.presentation.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landavik.driver.release.R;

public class ShiftInformationActivity_ViewBinding<T extends ShiftInformationActivity> implements Unbinder {
  protected T target;

  public ShiftInformationActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_shift_information, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A repeated unbind throws, because the target is cleared at the end of the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;

    this.target = null;
  }
}
