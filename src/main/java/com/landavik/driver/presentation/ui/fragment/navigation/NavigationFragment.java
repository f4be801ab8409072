/*
 * Builds the order navigation screen. It places the bound coordinator layout and an inflated top
 * bar inside a relative layout, adds a map child fragment on first creation, and routes top bar
 * and bottom sheet clicks to the presenter. onResume() builds its own component, injects the
 * fields, points the presenter and its two sub-presenters at this fragment, and subscribes to the
 * interactor's model stream. The view methods change visibility, enabled state, colors and the
 * bottom sheet state through the two view holders.
 */
package com.landavik.driver.presentation.ui.fragment.navigation;

import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.landavik.driver.di.component.ActivityComponent;
import com.landavik.driver.di.component.DaggerNavigationFragmentComponent;
import com.landavik.driver.di.component.NavigationFragmentComponent;
import com.landavik.driver.di.module.AnalyticsModule;
import com.landavik.driver.di.module.ImageModule;
import com.landavik.driver.di.module.NavigationModule;
import com.landavik.driver.entities.Coordinate;
import com.landavik.driver.interactor.Navigator;
import com.landavik.driver.portsandadapters.PicassoAdapter;
import com.landavik.driver.presentation.mvp.presenter.NavigationFragmentOrderBottomSheetPresenter;
import com.landavik.driver.presentation.mvp.presenter.NavigationFragmentPresenter;
import com.landavik.driver.presentation.mvp.presenter.NavigationFragmentPresenter$$Lambda$2;
import com.landavik.driver.presentation.mvp.presenter.NavigationFragmentPresenter$$Lambda$3;
import com.landavik.driver.presentation.mvp.view.NavigationFragmentView;
import com.landavik.driver.presentation.ui.fragment.BaseFragment;
import com.landavik.driver.release.R;
import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.ContentViewEvent;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

/**
 * Shows the map child fragment, a top bar and an order bottom sheet. It builds its own Dagger
 * component in onResume() and drops it in onPause().
 */
public class NavigationFragment extends BaseFragment implements NavigationFragmentView {
    /**
     * The four injected fields are set only between onResume() and onPause(). Click lambdas and
     * view methods that reach presenter, navigator or imageLoader rely on that window.
     */
    @Inject NavigationFragmentPresenter presenter;
    @Inject Navigator navigator;
    @Inject Answers answers;
    @Inject PicassoAdapter imageLoader;

    @BindView(R.id.cl_navigation)
    CoordinatorLayout coordinatorLayout;

    /**
     * The class name serves as the name passed to Fragment.instantiate() and also as the child
     * transaction tag.
     */
    private static final String MAPS_FRAGMENT_TAG = NavigationMapsFragment.class.getName();

    /**
     * Present only when this onCreateView() ran with no saved state and created the map fragment
     * itself.
     */
    private Optional<NavigationMapsFragment> mapsFragment = Optional.absent();

    /**
     * This is the view onCreateView() returns, not the inflated fragment_navigation layout.
     */
    private RelativeLayout rootLayout;

    private OrderTopBarViewHolder topBarViewHolder;
    private OrderBottomSheetViewHolder bottomSheetViewHolder;

    private Unbinder unbinder;

    /**
     * Rebuilt on each onResume() and set to null in onPause().
     */
    NavigationFragmentComponent component;

    @Override
    public void onCreate(Bundle savedState) {
        super.onCreate(savedState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedState) {
        View layoutView = inflater.inflate(R.layout.fragment_navigation, container, false);
        unbinder = ButterKnife.bind(this, layoutView);

        LinearLayout topBarLayout = (LinearLayout) inflater.inflate(R.layout.navigation_order_topbar,
                container,
                false);
        rootLayout = (RelativeLayout) inflater.inflate(R.layout.base_relative_layout,
                container,
                false);
        // The top bar is added after the coordinator layout, so within the relative layout it is
        // drawn on top of the map and the bottom sheet.
        rootLayout.addView(coordinatorLayout);
        rootLayout.addView(topBarLayout);

        float topBarHeight = getResources().getDimension(R.dimen.navigation_order_topbar_height);
        // The lambdas read the presenter field when a tab is clicked, not now, so a click before
        // onResume() or after onPause() meets a null presenter.
        topBarViewHolder = new OrderTopBarViewHolder(topBarLayout,
                topBarHeight,
                (View v) -> presenter.topBarPresenter.selectFirstTab(),
                (View v) -> presenter.topBarPresenter.selectSecondTab());

        int bottomSheetPeekHeight = (int) getResources().getDimension(R.dimen.navigation_bottomsheet_peak_height);
        // Each click handler looks up the presenter's bottom sheet sub-presenter when it runs. It
        // calls that sub-presenter's view, which onResume() sets to this fragment, and passes the
        // coordinate, label or phone number the sub-presenter holds.
        bottomSheetViewHolder = new OrderBottomSheetViewHolder(layoutView,
                bottomSheetPeekHeight,
                (Uri uri, ImageView imageView) -> imageLoader.display(uri, imageView),
                (View v) -> {
                    NavigationFragmentOrderBottomSheetPresenter bottomSheetPresenter = presenter.bottomSheetPresenter;
                    bottomSheetPresenter.view.openStreetView(bottomSheetPresenter.coordinate);
                },
                (View v) -> presenter.bottomSheetPresenter.view.toggleBottomSheet(),
                (View v) -> {
                    NavigationFragmentOrderBottomSheetPresenter bottomSheetPresenter = presenter.bottomSheetPresenter;
                    bottomSheetPresenter.view.navigateToAddress(bottomSheetPresenter.label);
                },
                (View v) -> {
                    NavigationFragmentOrderBottomSheetPresenter bottomSheetPresenter = presenter.bottomSheetPresenter;
                    bottomSheetPresenter.view.callCustomer(bottomSheetPresenter.customerPhoneNr);
                },
                (View v) -> presenter.stopNavigation());


        // With saved state, the child fragment manager restores the map fragment by itself, so
        // nothing is added again and the field stays absent.
        mapsFragment = Optional.absent();
        if (savedState == null) {
            // Creates the map fragment by class name with no arguments. fromNullable keeps the add
            // below behind a presence check.
            mapsFragment = Optional.fromNullable((NavigationMapsFragment) Fragment.instantiate(getActivity(),
                    MAPS_FRAGMENT_TAG,
                    null));

            FragmentManager fragmentManager = getChildFragmentManager();
            if (mapsFragment.isPresent()) {
                fragmentManager.beginTransaction()
                        .add(R.id.fl_navigationMapContainer, mapsFragment.get(), MAPS_FRAGMENT_TAG)
                        .show(mapsFragment.get())
                        .commit();
            }
        }

        return rootLayout;
    }

    @Override
    public void onResume() {
        super.onResume();

        // checkNotNull throws right away if the activity component is missing. Any module still
        // unset on the builder gets a default instance before the component is built.
        DaggerNavigationFragmentComponent.Builder builder = DaggerNavigationFragmentComponent.builder();
        builder.activityComponent = Preconditions.checkNotNull(getActivityComponent());
        if (builder.analyticsModule == null) {
            builder.analyticsModule = new AnalyticsModule();
        }
        if (builder.navigationModule == null) {
            builder.navigationModule = new NavigationModule();
        }
        if (builder.imageModule == null) {
            builder.imageModule = new ImageModule();
        }
        if (builder.activityComponent == null) {
            throw new IllegalStateException(ActivityComponent.class.getCanonicalName() + " must be set");
        }
        // Injection has to run before the presenter lines below, since every injected field is
        // null at this point.
        component = new DaggerNavigationFragmentComponent(builder);
        component.inject(this);

        //set views in presenters
        presenter.view = Optional.of(this);
        // The bottom sheet sub-presenter takes the fragment directly, while the main and top bar
        // presenters take it wrapped in an Optional.
        presenter.bottomSheetPresenter.view = this;
        presenter.bottomSheetPresenter.streetViewBaseUrl = getString(R.string.street_view_base_url);
        presenter.topBarPresenter.view = Optional.of(this);

        //Subscribe to interactor
        presenter.unsubscribeAll();
        // Earlier subscriptions were dropped just above, so repeated onResume() calls don't stack
        // listeners. Updates are delivered on the UI scheduler.
        presenter.modelSubscription = presenter.interactor.fragmentModels
                .observeOn(presenter.schedulers.mainThread())
                .subscribe(NavigationFragmentPresenter$$Lambda$2.create(presenter),
                        NavigationFragmentPresenter$$Lambda$3.getInstance());

        //Log
        String name = getClass().getSimpleName();
        // An analytics view event is logged every time onResume() runs.
        ContentViewEvent event = new ContentViewEvent().putContentId(name)
                .putContentName(name)
                .putContentType("view");
        // The content id and the name are both the runtime simple class name, so a subclass would
        // log under its own name.
        answers.logContentView(event);
    }

    @Override
    public void onPause() {
        super.onPause();

        // Unsubscribe before the reference is dropped. From here until the next onResume(), the injected
        // fields are null.
        presenter.unsubscribeAll();
        // Unsubscribing comes first because the presenter cannot be reached once this field is
        // null.
        presenter = null;
        navigator = null;
        answers = null;
        imageLoader = null;

        // Dropping the component lets the next onResume() build a new one.
        component = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // All three unbinders come from onCreateView(), one for the fragment and one for each view
        // holder.
        unbinder.unbind();
        bottomSheetViewHolder.unbinder.unbind();
        topBarViewHolder.unbinder.unbind();
    }

    @Override
    public void callCustomer(String phoneNumber) {
        // Valid only while the fragment is resumed, because navigator is null after onPause().
        navigator.dialPhoneNumber(phoneNumber);
    }

    @Override
    public void openStreetView(Coordinate coordinate) {
        // Sends the coordinate's latitude and longitude as two separate values.
        navigator.openStreetView(coordinate.latitude(), coordinate.longitude());
    }

    @Override
    public void navigateToAddress(String address) {
        navigator.navigateToAddress(address);
    }

    @Override
    public void showCustomerName(String customerName) {
        bottomSheetViewHolder.bottomsheetCustomerName.setText(customerName);
    }

    @Override
    public void showTitle(String title) {
        bottomSheetViewHolder.bottomsheetStreetName.setText(title);
    }

    @Override
    public void showCallCustomerButton() {
        bottomSheetViewHolder.orderBottomSheetCallCustomer.setVisibility(View.VISIBLE);
    }

    @Override
    public void showPickupTab() {
        topBarViewHolder.pickup.setVisibility(View.VISIBLE);
    }

    @Override
    public void showDestinationTab() {
        topBarViewHolder.destination.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideDestinationTab() {
        topBarViewHolder.destination.setVisibility(View.GONE);
    }

    @Override
    public void hideCallCustomerButton() {
        bottomSheetViewHolder.orderBottomSheetCallCustomer.setVisibility(View.GONE);
    }

    @Override
    public void hidePickupTab() {
        topBarViewHolder.pickup.setVisibility(View.GONE);
    }

    @Override
    public void hideStreetViewPreview() {
        // Throws IllegalStateException when called from any thread other than the main one.
        Preconditions.checkState(Looper.myLooper() == Looper.getMainLooper());

        bottomSheetViewHolder.fabStreetViewPreview.setVisibility(View.GONE);
    }

    @Override
    public void showStreetViewPreview(Uri uri) {
        bottomSheetViewHolder.fabStreetViewPreview.setVisibility(View.VISIBLE);
        // The image is loaded into the same button that was made visible, using the view holder's
        // own image loader.
        bottomSheetViewHolder.picassoAdapter.display(uri, bottomSheetViewHolder.fabStreetViewPreview);
    }

    @Override
    public void enablePickupTab() {
        topBarViewHolder.pickup.setEnabled(true);
    }

    @Override
    public void disablePickupTab() {
        topBarViewHolder.pickup.setEnabled(false);
        // Disabling refreshes the tab colors, but enablePickupTab() only flips the enabled flag.
        topBarViewHolder.updateTabColors();
    }

    @Override
    public void toggleBottomSheet() {
        // When the state equals STATE_COLLAPSED, the sheet is set to expanded. Every other value collapses
        // it.
        if (bottomSheetViewHolder.bottomSheetBehavior.getState()
                == BottomSheetBehavior.STATE_COLLAPSED) {
            bottomSheetViewHolder.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        } else {
            bottomSheetViewHolder.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }

    @Override
    public void highlightDestinationTab() {
        topBarViewHolder.updateTabColors();
    }

    @Override
    public void highlightPickupTab() {

        //update views
        topBarViewHolder.pickup.setBackgroundResource(R.color.navigation_order_topbar_active);
        // Pickup highlighting sets both background colors here, while highlightDestinationTab()
        // leaves the colors to the view holder.
        topBarViewHolder.destination.setBackgroundResource(R.color.navigation_order_topbar_inactive);
    }

    @Override
    public void hideOrderPanels() {

        // Slides the top bar up by its own height. For a 56 px bar, translationY becomes -56 and
        // the bar moves fully out of view above its resting spot.
        topBarViewHolder.rootView.animate().translationY(-topBarViewHolder.rootView.getHeight());

        //update views
        bottomSheetViewHolder.bottomSheetBehavior.setHideable(true);
        // hideOrderPanels makes the sheet hideable and showOrderPanels sets it back to false.
        bottomSheetViewHolder.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        bottomSheetViewHolder.fabStreetViewPreview.setVisibility(View.GONE);
    }

    @Override
    public void showOrderPanels() {

        // Moves the top bar back to its resting spot, undoing hideOrderPanels().
        topBarViewHolder.rootView.animate().translationY(0.0F);

        //update views
        bottomSheetViewHolder.bottomSheetBehavior.setHideable(false);
        // Brings back the peek height that the view holder got from
        // navigation_bottomsheet_peak_height.
        bottomSheetViewHolder.bottomSheetBehavior.setPeekHeight(bottomSheetViewHolder.peekHeight);
        bottomSheetViewHolder.fabStreetViewPreview.setVisibility(View.VISIBLE);
        // An expanded sheet stays expanded. Any other state, including the hidden state set
        // by hideOrderPanels, becomes collapsed.
        if (bottomSheetViewHolder.bottomSheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheetViewHolder.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }
}
