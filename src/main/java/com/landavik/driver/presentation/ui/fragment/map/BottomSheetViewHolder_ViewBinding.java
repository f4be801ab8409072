/*
 * Finds each of the holder's bound views in the source view and clears them again in unbind().
 * Fields typed as a plain View use findRequiredView. The rest are cast to their field's type by
 * findRequiredViewAsType, which throws when the id is missing or the view has another type. target
 * is nulled last, so a holder can be unbound once and a second unbind() throws
 * IllegalStateException.
 */
package com.landavik.driver.presentation.ui.fragment.map;

import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landavik.driver.release.R;

public class BottomSheetViewHolder_ViewBinding<T extends BottomSheetViewHolder> implements Unbinder {
  protected T target;

  public BottomSheetViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.viewBottomSheet = Utils.findRequiredViewAsType(source, R.id.ll_zoneInformation, "field 'viewBottomSheet'", LinearLayout.class);
    target.fabCloseZoneSelection = Utils.findRequiredViewAsType(source, R.id.fab_closeZone, "field 'fabCloseZoneSelection'", FloatingActionButton.class);
    // These three fields are matched as plain Views, so a view of any type with that id is
    // accepted.
    target.viewCurrentZone = Utils.findRequiredView(source, R.id.currentZone, "field 'viewCurrentZone'");
    target.zoneStatsView = Utils.findRequiredView(source, R.id.zoneStats, "field 'zoneStatsView'");
    target.viewQueue = Utils.findRequiredView(source, R.id.rl_que, "field 'viewQueue'");
    target.textViewZoneName = Utils.findRequiredViewAsType(source, R.id.tv_zoneName, "field 'textViewZoneName'", TextView.class);
    target.textViewTotalVehicles = Utils.findRequiredViewAsType(source, R.id.tv_totalVehiclesValue, "field 'textViewTotalVehicles'", TextView.class);
    target.textViewTripsPerHour = Utils.findRequiredViewAsType(source, R.id.tv_tripsPerHourValue, "field 'textViewTripsPerHour'", TextView.class);
    target.textViewPreorders = Utils.findRequiredViewAsType(source, R.id.tv_preordersValue, "field 'textViewPreorders'", TextView.class);
    target.textViewQueueNumber = Utils.findRequiredViewAsType(source, R.id.tv_queValue, "field 'textViewQueueNumber'", TextView.class);
    // Looked up as a TextView, so the view with this id must be a TextView or binding fails.
    target.zoneDetailsProgressBar = Utils.findRequiredViewAsType(source, R.id.zone_details_progress_bar, "field 'zoneDetailsProgressBar'", TextView.class);
    target.zoneDetailsContent = Utils.findRequiredViewAsType(source, R.id.zone_details_content, "field 'zoneDetailsContent'", NestedScrollView.class);
    target.textViewNumMatchingOrders = Utils.findRequiredViewAsType(source, R.id.num_matching_orders, "field 'textViewNumMatchingOrders'", TextView.class);
    // If any lookup above throws, the constructor aborts and the holder's fields assigned so far
    // stay set.
    target.zoneDetailsContainer = Utils.findRequiredViewAsType(source, R.id.zone_details_container, "field 'zoneDetailsContainer'", RelativeLayout.class);
  }

  @Override
  public final void unbind() {
    // Copied to a local so the null check and the clears below act on the same reference.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Only view fields are cleared. The holder's other fields, such as bottomSheetBehavior,
    // colorCompat and vehicleCount, keep their values.
    target.viewBottomSheet = null;
    target.fabCloseZoneSelection = null;
    target.viewCurrentZone = null;
    target.zoneStatsView = null;
    target.viewQueue = null;
    target.textViewZoneName = null;
    target.textViewTotalVehicles = null;
    target.textViewTripsPerHour = null;
    target.textViewPreorders = null;
    target.textViewQueueNumber = null;
    target.zoneDetailsProgressBar = null;
    target.zoneDetailsContent = null;
    target.textViewNumMatchingOrders = null;
    target.zoneDetailsContainer = null;

    // Nulled last, which makes unbind() one-shot: the check above rejects any later call.
    this.target = null;
  }
}
