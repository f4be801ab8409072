/*
 * Binds and unbinds MoreFragment's recycler view: the constructor looks it up by id in the given
 * source view, and unbind() clears it.
 */
package com.landavik.driver.presentation.ui.fragment.more;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landavik.driver.release.R;

public class MoreFragment_ViewBinding<T extends MoreFragment> implements Unbinder {
  protected T target;

  public MoreFragment_ViewBinding(T target, View source) {
    this.target = target;

    // The lookup is required, so a layout that has no recycler_view_more view fails here.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_more, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public final void unbind() {
    T target = this.target;
    // A second unbind() throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;

    this.target = null;
  }
}
