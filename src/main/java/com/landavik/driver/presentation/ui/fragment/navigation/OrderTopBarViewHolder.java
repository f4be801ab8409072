/*
 * Binds the top bar's pickup and destination tabs and places the root view at minus translationY.
 * It attaches one click listener to each tab and can mark the destination tab as the active one.
 */
package com.landavik.driver.presentation.ui.fragment.navigation;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.landavik.driver.release.R;
import com.google.common.base.Preconditions;

class OrderTopBarViewHolder {

  final Unbinder unbinder;

  final View rootView;

  @BindView(R.id.ll_navigationTopBarPickup)
  LinearLayout pickup;

  @BindView(R.id.ll_navigationTopBarDestination)
  LinearLayout destination;

  OrderTopBarViewHolder(View view, float translationY,
                        View.OnClickListener pickupListener,
                        View.OnClickListener destinationListener) {

    this.rootView = Preconditions.checkNotNull(view);
    // setY places the view's visual top; for example, translationY 120 puts the bar at y = -120,
    // above its parent's top edge.
    this.rootView.setY(-translationY);

    this.unbinder = ButterKnife.bind(this, view);

    pickup.setOnClickListener(pickupListener);
    destination.setOnClickListener(destinationListener);
  }

  /**
   * Only sets destination active and pickup inactive; nothing here switches them back.
   */
  final void updateTabColors() {
    pickup.setBackgroundResource(R.color.navigation_order_topbar_inactive);
    destination.setBackgroundResource(R.color.navigation_order_topbar_active);
  }
}
