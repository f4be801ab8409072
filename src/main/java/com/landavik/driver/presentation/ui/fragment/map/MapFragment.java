/*
 * Hosts the map screen. It adds GoogleMapsFragment as a child on first creation, and on each
 * resume builds a fresh MapFragmentComponent, injects itself, registers with the presenter, builds
 * the bottom sheet holder and starts two subscriptions in presenter.subscriptions: one for model
 * updates and one that repeats the zone statistics refresh. The presenter then drives the bottom
 * sheet through the MapFragmentView methods, and each of those works on bottomSheetViewHolder.
 * onPause clears the subscriptions, unbinds the bottom sheet and releases the component and
 * injected objects, so the next resume starts over.
 */
package com.landavik.driver.presentation.ui.fragment.map;

import android.os.Bundle;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.landavik.driver.di.component.ActivityComponent;
import com.landavik.driver.di.component.DaggerMapFragmentComponent;
import com.landavik.driver.di.component.MapFragmentComponent;
import com.landavik.driver.di.module.AnalyticsModule;
import com.landavik.driver.di.module.MapModule;
import com.landavik.driver.di.module.RxModule;
import com.landavik.driver.domain.Zone;
import com.landavik.driver.events.ActiveZoneChangeEvent;
import com.landavik.driver.interactor.map.MapFragmentInteractor;
import com.landavik.driver.interactor.map.ZoneInteractor;
import com.landavik.driver.interactor.map.ConcatMapTimerFunc;
import com.landavik.driver.interactor.map.UpdateZoneStatsAction;
import com.landavik.driver.portsandadapters.ColorCompat;
import com.landavik.driver.presentation.mvp.presenter.MapFragmentPresenter;
import com.landavik.driver.presentation.mvp.presenter.MapFragmentPresenter$$Lambda$1;
import com.landavik.driver.presentation.mvp.presenter.MapFragmentPresenter$$Lambda$2;
import com.landavik.driver.presentation.mvp.presenter.MapFragmentPresenter$$Lambda$3;
import com.landavik.driver.presentation.mvp.presenter.MapFragmentPresenter$$Lambda$4;
import com.landavik.driver.presentation.mvp.presenter.MapFragmentPresenter$$Lambda$5;
import com.landavik.driver.presentation.mvp.view.MapFragmentView;
import com.landavik.driver.presentation.ui.fragment.BaseFragment;
import com.landavik.driver.release.R;
import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.ContentViewEvent;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import rx.Completable;
import rx.subscriptions.CompositeSubscription;

/**
 * Extends BaseFragment, whose RefWatcher field MapFragment_MembersInjector fills together with the
 * fields below.
 */
public class MapFragment extends BaseFragment implements MapFragmentView {

    /**
     * Set in onResume() and nulled in onPause(). GoogleMapsFragment can only inject while this is set.
     */
    MapFragmentComponent component;

    /**
     * presenter, colorCompat and analytics come from component.inject in onResume and are set to
     * null in onPause.
     */
    MapFragmentPresenter presenter;

    ColorCompat colorCompat;

    protected Answers analytics;

    /**
     * Rebuilt around the fragment's view on every onResume and released in onPause.
     */
    private BottomSheetViewHolder bottomSheetViewHolder;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_map, container, false);

        // The child is added only on first creation; after a restore the child FragmentManager
        // brings back the saved GoogleMapsFragment under the same tag, and adding another would
        // create a second map.
        if (savedInstanceState == null) {
            final GoogleMapsFragment fragment = (GoogleMapsFragment) Fragment.instantiate(getActivity(),
                    GoogleMapsFragment.class.getName(), null);
            final FragmentManager fragmentManager = getChildFragmentManager();
            fragmentManager.beginTransaction()
                    .add(R.id.fl_mapFragmentMainContainer, fragment, GoogleMapsFragment.class.getName())
                    .show(fragment)
                    .commit();
            // Runs the add now rather than later, so the child fragment exists by the time
            // onCreateView returns.
            fragmentManager.executePendingTransactions();
        }

        return view;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ButterKnife.bind(this, view);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The component is built by hand on each resume: the activity component is required, and
        // each module left null gets a default instance.
        final DaggerMapFragmentComponent.Builder builder = DaggerMapFragmentComponent.builder();
        builder.activityComponent = Preconditions.checkNotNull(getActivityComponent());
        if (builder.analyticsModule == null) {
            builder.analyticsModule = new AnalyticsModule();
        }
        if (builder.rxModule == null) {
            builder.rxModule = new RxModule();
        }
        if (builder.mapModule == null) {
            builder.mapModule = new MapModule();
        }
        if (builder.activityComponent == null) {
            throw new IllegalStateException(ActivityComponent.class.getCanonicalName() + " must be set");
        }
        // The component lives until onPause; GoogleMapsFragment's onResume reads it to inject
        // itself.
        component = new DaggerMapFragmentComponent(builder);
        // Fills presenter, analytics, colorCompat and the base fragment's RefWatcher.
        component.inject(this);

        Preconditions.checkNotNull(presenter).view = Optional.of(this);

        // The holder needs the presenter and colorCompat injected above, so it can only be built
        // after inject; it starts hidden.
        bottomSheetViewHolder = new BottomSheetViewHolder(Preconditions.checkNotNull(getView()),
                presenter, Preconditions.checkNotNull(colorCompat), getContext());
        bottomSheetViewHolder.hide();

        if (!presenter.view.isPresent()) {
            throw new IllegalStateException("Must register view before subscribing to updates");
        }
        // Every subscription goes into presenter.subscriptions, so clearing them in onPause() stops all
        // updates.
        presenter.subscriptions.add(presenter.interactor.observeModel()
                .subscribeOn(presenter.schedulers.io())
                .observeOn(presenter.schedulers.mainThread())
                .subscribe(MapFragmentPresenter$$Lambda$1.create(presenter), MapFragmentPresenter$$Lambda$2.create(),
                        MapFragmentPresenter$$Lambda$3.create(presenter)));

        // Zone refresh, resubscribed through the repeatWhen handler
        final CompositeSubscription subscriptions = presenter.subscriptions;
        final MapFragmentInteractor interactor = presenter.interactor;
        final ZoneInteractor zoneInteractor = interactor.zoneInteractor;
        // fromAction runs UpdateZoneStatsAction on the io scheduler each time the chain is
        // subscribed. repeatWhen resubscribes after a completion whenever the ConcatMapTimerFunc
        // handler emits, and an error ends the loop because repeatWhen reacts only to completions.
        // The outcome is observed on the main thread.
        subscriptions.add(Completable.fromAction(UpdateZoneStatsAction.create(zoneInteractor)).toObservable()
                .repeatWhen(ConcatMapTimerFunc.getInstance())
                .subscribeOn(zoneInteractor.schedulers.io())
                .toCompletable()
                .observeOn(interactor.schedulers.mainThread())
                .subscribe(MapFragmentPresenter$$Lambda$4.create(), MapFragmentPresenter$$Lambda$5.create()));

        // Dispatched on the zone interactor's event bus only after both subscriptions are
        // registered.
        presenter.interactor.zoneInteractor.eventBus.dispatch(new ActiveZoneChangeEvent());

        final String name = getClass().getSimpleName();
        final ContentViewEvent event = new ContentViewEvent().putContentId(name).putContentName(name).putContentType("view");
        Preconditions.checkNotNull(analytics).logContentView(event);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // clear() unsubscribes everything but leaves the CompositeSubscription usable. The next
        // onResume() can add to it again, which would not be possible after unsubscribe().
        Preconditions.checkNotNull(presenter).subscriptions.clear();

        // The sheet callback is removed and the holder's ButterKnife bindings are released before
        // the holder is dropped, so neither keeps this fragment's views after pause.
        bottomSheetViewHolder.bottomSheetBehavior.setBottomSheetCallback(null);
        bottomSheetViewHolder.unbinder.unbind();

        // Everything released here is built or injected again by the next onResume.
        bottomSheetViewHolder = null;
        presenter = null;
        analytics = null;
        colorCompat = null;
        component = null;
    }

    @Override
    public final void showActiveZone(Zone currentZone) {
        // Like every view method below, this dereferences bottomSheetViewHolder, so it only works
        // between onResume() and onPause().
        final BottomSheetViewHolder holder = bottomSheetViewHolder;
        // Uses the unselected title and statistics colors, shows the queue row, then binds the
        // zone's data.
        holder.viewCurrentZone.setBackgroundColor(holder.colorCompat.getColor(R.color.color_zone_title_background));
        holder.zoneStatsView.setBackgroundColor(holder.colorCompat.getColor(R.color.color_zone_statistics_background));
        holder.viewQueue.setVisibility(View.VISIBLE);
        bottomSheetViewHolder.bindZone(currentZone);
    }

    @Override
    public final void showSelectedZone(Zone currentZone) {
        final BottomSheetViewHolder holder = bottomSheetViewHolder;
        // Selected colors, a visible close button and a hidden queue row set the selected zone
        // apart from the active one shown by showActiveZone.
        holder.viewCurrentZone.setBackgroundColor(
                holder.colorCompat.getColor(R.color.color_zone_title_background_selected));
        holder.zoneStatsView.setBackgroundColor(
                holder.colorCompat.getColor(R.color.color_zone_statistics_background_selected));
        holder.fabCloseZoneSelection.setVisibility(View.VISIBLE);
        holder.viewQueue.setVisibility(View.GONE);
        bottomSheetViewHolder.bindZone(currentZone);
    }

    @Override
    public final void showQueueNumber(int queueNumber) {
        final BottomSheetViewHolder holder = bottomSheetViewHolder;
        holder.viewQueue.setVisibility(View.VISIBLE);
        // The number is shown as decimal text, so 3 becomes "3".
        holder.textViewQueueNumber.setText(String.valueOf(queueNumber));
    }

    @Override
    public final void hideQueueNumber() {
        bottomSheetViewHolder.viewQueue.setVisibility(View.GONE);
    }

    @Override
    public final void clearTotalVehicles() {
        // Shows "-" in place of a count.
        bottomSheetViewHolder.textViewTotalVehicles.setText("-");
    }

    @Override
    public final void showTotalVehicles() {
        final BottomSheetViewHolder holder = bottomSheetViewHolder;
        // Shows the holder's vehicleCount as text, so 12 becomes "12".
        holder.textViewTotalVehicles.setText(String.valueOf(holder.vehicleCount));
    }

    @Override
    public final void hideBottomSheet() {
        bottomSheetViewHolder.hide();
    }

    @Override
    public final void showBottomSheet() {
        final BottomSheetViewHolder holder = bottomSheetViewHolder;
        holder.bottomSheetBehavior.setHideable(true);
        // EXPANDED, COLLAPSED and DRAGGING are left as they are; only HIDDEN or SETTLING changes,
        // so a hidden sheet becomes COLLAPSED.
        final int state = holder.bottomSheetBehavior.getState();
        // Collapse the sheet when it is hidden or settling
        if (state == BottomSheetBehavior.STATE_HIDDEN || state == BottomSheetBehavior.STATE_SETTLING) {
            holder.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
        // The close button is shown whatever the sheet state was.
        holder.fabCloseZoneSelection.setVisibility(View.VISIBLE);
    }

    @Override
    public final void hideCloseZoneButton() {
        bottomSheetViewHolder.fabCloseZoneSelection.setVisibility(View.GONE);
    }

    @Override
    public final void showCloseZoneButton() {
        bottomSheetViewHolder.fabCloseZoneSelection.setVisibility(View.VISIBLE);
    }

    @Override
    public final void showZoneDetails() {
        bottomSheetViewHolder.zoneDetailsContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public final void hideZoneDetails() {
        bottomSheetViewHolder.zoneDetailsContainer.setVisibility(View.GONE);
    }
}
