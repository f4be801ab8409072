/*
 * Binds pickup and destination of OrderTopBarViewHolder by id, and nulls both fields and the
 * target on unbind.
 */
package com.landavik.driver.presentation.ui.fragment.navigation;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landavik.driver.release.R;

public class OrderTopBarViewHolder_ViewBinding<T extends OrderTopBarViewHolder> implements Unbinder {
  protected T target;

  public OrderTopBarViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if either id is missing or is not a LinearLayout.
    target.pickup = Utils.findRequiredViewAsType(source, R.id.ll_navigationTopBarPickup, "field 'pickup'", LinearLayout.class);
    target.destination = Utils.findRequiredViewAsType(source, R.id.ll_navigationTopBarDestination, "field 'destination'", LinearLayout.class);
  }

  @Override public final void unbind() {
    T target = this.target;
    // A second unbind() throws, because the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.pickup = null;
    target.destination = null;

    this.target = null;
  }
}
