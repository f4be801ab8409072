/*
 * Binds the eight view fields of OrderBottomSheetViewHolder by id in the constructor. unbind()
 * nulls the same eight fields, then drops the target.
 */
package com.landavik.driver.presentation.ui.fragment.navigation;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landavik.driver.release.R;

public class OrderBottomSheetViewHolder_ViewBinding<T extends OrderBottomSheetViewHolder> implements Unbinder {
  protected T target;

  public OrderBottomSheetViewHolder_ViewBinding(T target, View source) {
    // The target is stored before any lookup, so a failing lookup leaves the earlier fields
    // already assigned.
    this.target = target;

    // Each lookup throws if its id is missing or the view has another type, so construction stops
    // at the first absent or mistyped view.
    target.fabStreetViewPreview = Utils.findRequiredViewAsType(source, R.id.image_button_street_view_preview, "field 'fabStreetViewPreview'", ImageButton.class);
    target.orderBottomSheetPeaking = Utils.findRequiredViewAsType(source, R.id.ll_navigationBottomSheetPeaking, "field 'orderBottomSheetPeaking'", LinearLayout.class);
    target.orderBottomSheetOpenNavigationInMaps = Utils.findRequiredViewAsType(source, R.id.ll_navigationBottomSheetOpenNavigationInMaps, "field 'orderBottomSheetOpenNavigationInMaps'", TextView.class);
    target.orderBottomSheetCallCustomer = Utils.findRequiredViewAsType(source, R.id.callCustomer, "field 'orderBottomSheetCallCustomer'", TextView.class);
    target.orderBottomSheetFinishNavigation = Utils.findRequiredViewAsType(source, R.id.finishNavigation, "field 'orderBottomSheetFinishNavigation'", TextView.class);
    target.bottomSheetBar = Utils.findRequiredViewAsType(source, R.id.fl_navigationBottomSheetPickup, "field 'bottomSheetBar'", LinearLayout.class);
    target.bottomsheetCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_navigation_bottomsheet_customer, "field 'bottomsheetCustomerName'", TextView.class);
    target.bottomsheetStreetName = Utils.findRequiredViewAsType(source, R.id.tv_navigation_bottomsheet_street, "field 'bottomsheetStreetName'", TextView.class);
  }

  @Override public final void unbind() {
    T target = this.target;
    // A repeated unbind() throws, since the first one left the target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields drops the holder's references to the views, so they can be collected
    // while the holder itself lives on.
    target.fabStreetViewPreview = null;
    target.orderBottomSheetPeaking = null;
    target.orderBottomSheetOpenNavigationInMaps = null;
    target.orderBottomSheetCallCustomer = null;
    target.orderBottomSheetFinishNavigation = null;
    target.bottomSheetBar = null;
    target.bottomsheetCustomerName = null;
    target.bottomsheetStreetName = null;

    // The target is cleared last, which is what makes a second unbind() hit the check above.
    this.target = null;
  }
}
