/*
 * Binds the sheet's views with ButterKnife in the constructor, then attaches a BottomSheetBehavior
 * to the bar and a state callback that shows or hides the street view button. It also attaches
 * five click listeners given by the caller. Every field the callback and the listeners touch is
 * set during construction, so the holder is fully wired once the constructor returns.
 */
package com.landavik.driver.presentation.ui.fragment.navigation;

import android.support.design.widget.BottomSheetBehavior;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.landavik.driver.portsandadapters.PicassoAdapter;
import com.landavik.driver.release.R;
import com.google.common.base.Preconditions;

/**
 * Holds one order's bottom sheet with its peek height. The street view button is visible only
 * while the sheet is collapsed or expanded and is hidden when the sheet is hidden. The unbinder is
 * kept so the owner can release the bound views.
 */
class OrderBottomSheetViewHolder {

  final Unbinder unbinder;

  final int peekHeight;
  final PicassoAdapter picassoAdapter;

  @BindView(R.id.image_button_street_view_preview)
  ImageButton fabStreetViewPreview;

  @BindView(R.id.ll_navigationBottomSheetPeaking)
  LinearLayout orderBottomSheetPeaking;

  @BindView(R.id.ll_navigationBottomSheetOpenNavigationInMaps)
  TextView orderBottomSheetOpenNavigationInMaps;

  @BindView(R.id.callCustomer)
  TextView orderBottomSheetCallCustomer;

  @BindView(R.id.finishNavigation)
  TextView orderBottomSheetFinishNavigation;

  @BindView(R.id.fl_navigationBottomSheetPickup)
  LinearLayout bottomSheetBar;

  @BindView(R.id.tv_navigation_bottomsheet_customer)
  TextView bottomsheetCustomerName;

  @BindView(R.id.tv_navigation_bottomsheet_street)
  TextView bottomsheetStreetName;


  /**
   * Not bound by ButterKnife; it is taken from bottomSheetBar in the constructor.
   */
  BottomSheetBehavior<LinearLayout> bottomSheetBehavior;

  OrderBottomSheetViewHolder(View view, int peekHeight, PicassoAdapter picassoAdapter,
                             View.OnClickListener fabStreetViewListener,
                             View.OnClickListener orderBottomSheetPeakingListener,
                             View.OnClickListener orderBottomSheetOpenNavigationInMapsListener,
                             View.OnClickListener orderBottomSheetCallCustomerListener,
                             View.OnClickListener orderBottomSheetFinishNavigationListener) {

    this.peekHeight = peekHeight;
    this.picassoAdapter = picassoAdapter;

    // The view is checked before binding, so a null view fails here with a clear
    // NullPointerException.
    Preconditions.checkNotNull(view);
    // Binding must come before BottomSheetBehavior.from, because bottomSheetBar is null until this
    // call.
    this.unbinder = ButterKnife.bind(this, view);

    // BottomSheetBehavior.from throws IllegalArgumentException unless bottomSheetBar is a
    // CoordinatorLayout child whose behavior is a BottomSheetBehavior.
    bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetBar);
    // With hideable off, the user cannot swipe the sheet below its peek height.
    bottomSheetBehavior.setHideable(false);
    bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
      @Override public final void onStateChanged(View view, int newState) {
        switch (newState) {
          case BottomSheetBehavior.STATE_COLLAPSED:
          case BottomSheetBehavior.STATE_EXPANDED:
            fabStreetViewPreview.setVisibility(View.VISIBLE);
            // Posting the requestLayout defers it to a later message, after the state-change
            // callback has returned.
            view.post(view::requestLayout);
            break;
          case BottomSheetBehavior.STATE_HIDDEN:
            fabStreetViewPreview.setVisibility(View.GONE);
            break;
          // Dragging and settling states leave the button's visibility as it was.
          default:
            break;
        }
      }

      @Override public final void onSlide(View view, float slideOffset) {
      }
    });

    // Listeners are attached after binding because the target fields are null before it.
    fabStreetViewPreview.setOnClickListener(fabStreetViewListener);
    orderBottomSheetPeaking.setOnClickListener(orderBottomSheetPeakingListener);
    orderBottomSheetOpenNavigationInMaps.setOnClickListener(orderBottomSheetOpenNavigationInMapsListener);
    orderBottomSheetCallCustomer.setOnClickListener(orderBottomSheetCallCustomerListener);
    orderBottomSheetFinishNavigation.setOnClickListener(orderBottomSheetFinishNavigationListener);
  }
}
