/*
 * Runs the map's zone-details bottom sheet. The constructor binds the views, wires the close
 * button and a state callback, and starts hidden. bindZone() shows and collapses the sheet for a
 * zone. It switches between a loading indicator and detail content depending on whether the zone's
 * details are still ZoneDetails.EMPTY. The inner callback turns sheet states into presenter calls:
 * hiding resets the zone, expanding dispatches a ShowZoneDetailsEvent for the selected zone's id,
 * and collapsing reaches the view only while a zone is selected.
 */
package com.landavik.driver.presentation.ui.fragment.map;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.landavik.driver.domain.Zone;
import com.landavik.driver.entities.ZoneDetails;
import com.landavik.driver.events.ShowZoneDetailsEvent;
import com.landavik.driver.functional.OptionalHelpers;
import com.landavik.driver.interactor.map.MapFragmentInteractor;
import com.landavik.driver.interactor.map.ZoneInteractor;
import com.landavik.driver.portsandadapters.ColorCompat;
import com.landavik.driver.presentation.mvp.presenter.MapFragmentPresenter;
import com.landavik.driver.presentation.mvp.presenter.MapFragmentPresenter$$Lambda$8;
import com.landavik.driver.presentation.mvp.presenter.MapFragmentPresenter$$Lambda$9;
import com.landavik.driver.release.R;
import com.google.common.base.Preconditions;

import java.util.Locale;

class BottomSheetViewHolder {

    private final Context context;
    /**
     * Returned by ButterKnife.bind; calling unbind() on it nulls the bound view fields of this
     * holder.
     */
    final Unbinder unbinder;
    /**
     * Taken from viewBottomSheet in the constructor. The inner callback also writes to it, turning
     * hideable off after each hide.
     */
    final BottomSheetBehavior<LinearLayout> bottomSheetBehavior;

    @BindView(R.id.ll_zoneInformation)
    LinearLayout viewBottomSheet;

    @BindView(R.id.currentZone)
    View viewCurrentZone;

    @BindView(R.id.zoneStats)
    View zoneStatsView;

    @BindView(R.id.rl_que)
    View viewQueue;

    @BindView(R.id.tv_zoneName)
    TextView textViewZoneName;

    @BindView(R.id.tv_totalVehiclesValue)
    TextView textViewTotalVehicles;

    @BindView(R.id.tv_tripsPerHourValue)
    TextView textViewTripsPerHour;

    @BindView(R.id.tv_preordersValue)
    TextView textViewPreorders;

    @BindView(R.id.tv_queValue)
    TextView textViewQueueNumber;

    /**
     * Shown instead of zoneDetailsContent while the zone's details are still ZoneDetails.EMPTY.
     */
    @BindView(R.id.zone_details_progress_bar)
    TextView zoneDetailsProgressBar;

    @BindView(R.id.zone_details_content)
    NestedScrollView zoneDetailsContent;

    @BindView(R.id.num_matching_orders)
    TextView textViewNumMatchingOrders;

    @BindView(R.id.zone_details_container)
    RelativeLayout zoneDetailsContainer;

    @BindView(R.id.fab_closeZone)
    FloatingActionButton fabCloseZoneSelection;

    final ColorCompat colorCompat;
    /**
     * Overwritten on each bindZone() with the zone's vehicle statistic.
     */
    int vehicleCount;

    BottomSheetViewHolder(
            View view,
            MapFragmentPresenter presenter,
            ColorCompat colorCompat,
            Context context) {

        this.colorCompat = colorCompat;
        this.context = context;

        // Must run first, because every following line dereferences a bound field.
        unbinder = ButterKnife.bind(this, view);

        // Closing the zone overrides the default bottom sheet close mechanics.
        fabCloseZoneSelection.setOnClickListener(v -> presenter.interactor.resetZone());
        fabCloseZoneSelection.setBackgroundTintList(ColorStateList.valueOf(Color.WHITE));
        fabCloseZoneSelection.setColorFilter(this.colorCompat.getColor(
                R.color.selectedZoneBoundary));

        // BottomSheetBehavior.from throws IllegalArgumentException unless viewBottomSheet is a
        // CoordinatorLayout child whose layout params carry a BottomSheetBehavior.
        bottomSheetBehavior = BottomSheetBehavior.from(viewBottomSheet);
        bottomSheetBehavior.setHideable(true);
        bottomSheetBehavior.setBottomSheetCallback(new ZoneDetailsBottomSheetCallback(presenter));

        // The sheet starts hidden, and the close button starts gone.
        hide();
    }

    final void bindZone(Zone zone) {
        // Locale.US fixes how numbers are formatted whatever the device locale. The template
        // receives the zone number followed by the zone name, in that order.
        String zoneTitle = String.format(
                Locale.US,
                context.getString(R.string.map_zone_number_dash_zone_name),
                zone.getZoneNumber(),
                zone.getZoneName());
        textViewZoneName.setText(zoneTitle);

        // Ensure bottom sheet visible to indicate that zone is selected.
        viewBottomSheet.setVisibility(View.VISIBLE);

        // Then collapse the bottom sheet if it is hidden or settling.
        boolean shouldCollapse =
                bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_HIDDEN
                        || bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_SETTLING;
        if (shouldCollapse) bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);

        // Read on every bind, so a zone rebound with new statistics replaces the previous count.
        vehicleCount = zone.getZoneStatistics().getVehicles();

        // This is an identity comparison: only the ZoneDetails.EMPTY instance itself counts as
        // still loading, and an equal but distinct object is shown as content.
        if (zone.getZoneDetails() == ZoneDetails.EMPTY) {
            zoneDetailsProgressBar.setVisibility(View.VISIBLE);
            zoneDetailsContent.setVisibility(View.GONE);

            // An already expanded sheet is pulled back to collapsed while details load, so the
            // loading state is seen only in the collapsed sheet.
            if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) bottomSheetBehavior.setState(
                    BottomSheetBehavior.STATE_COLLAPSED);
        } else {
            ZoneDetails zoneDetails = zone.getZoneDetails();
            zoneDetailsProgressBar.setVisibility(View.GONE);
            zoneDetailsContent.setVisibility(View.VISIBLE);

            // The count is turned into a String before display, so for example 3 matching orders
            // shows the text "3".
            textViewNumMatchingOrders.setText(
                    String.valueOf(zoneDetails.getMatchingOrders()));
        }
    }

    final void hide() {
        // Hideable is turned back on first, because the callback sets it false after every hide.
        bottomSheetBehavior.setHideable(true);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);

        fabCloseZoneSelection.setVisibility(View.GONE);
    }

    /**
     * An inner class, so it can change the outer bottomSheetBehavior. It drives the presenter from
     * settled sheet states.
     */
    private class ZoneDetailsBottomSheetCallback
            extends BottomSheetBehavior.BottomSheetCallback {

        private final MapFragmentPresenter presenter;

        ZoneDetailsBottomSheetCallback(MapFragmentPresenter presenter) {
            // checkNotNull throws NullPointerException when the callback is built, not on the
            // first state change.
            this.presenter = Preconditions.checkNotNull(presenter);
        }

        @Override
        public final void onStateChanged(View bottomSheet, int newState) {
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                // A hidden state before the presenter has a view is treated as a usage error and
                // throws.
                if (!presenter.view.isPresent()) {
                    throw new IllegalStateException("Must call setView before updating bottom sheet state.");
                }
                presenter.view.get().hideBottomSheet();
                presenter.interactor.resetZone();
                // Turned off after hiding, so later drags cannot hide the sheet until hide() turns
                // it back on. bindZone() brings the sheet back from hidden by collapsing it.
                bottomSheetBehavior.setHideable(false);
            } else if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                MapFragmentInteractor interactor = presenter.interactor;
                // Expects a selected zone whenever the sheet expands. zone.getId() dereferences
                // it.
                Zone zone = presenter.model.getSelectedZone();
                ZoneInteractor zoneInteractor = interactor.zoneInteractor;
                long zoneId = zone.getId();
                // Asks for the selected zone's details by sending its id over the zone
                // interactor's event bus.
                zoneInteractor.eventBus.dispatch(new ShowZoneDetailsEvent(zoneId));
                // The lambda runs only when the presenter's view is present.
                OptionalHelpers.ifPresent(presenter.view, MapFragmentPresenter$$Lambda$8.create());
            } else if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                // Collapsing with no zone selected leaves the view untouched.
                if (presenter.model.hasSelectedZone()) {
                    OptionalHelpers.ifPresent(presenter.view, MapFragmentPresenter$$Lambda$9.create());
                }
            }
        }

        /**
         * Only settled states drive the presenter; slide progress is ignored.
         */
        @Override
        public final void onSlide(View bottomSheet, float slideOffset) {
        }
    }
}
