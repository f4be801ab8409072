package com.landavik.driver.presentation.ui.fragment.more;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.landavik.driver.data.configuration.FeatureName;
import com.landavik.driver.functional.OptionalHelpers;
import com.landavik.driver.interactor.Navigator;
import com.landavik.driver.presentation.mvp.presenter.MoreFragmentPresenter;
import com.landavik.driver.presentation.mvp.presenter.MoreFragmentPresenter$$Lambda$1;
import com.landavik.driver.presentation.mvp.presenter.MoreFragmentPresenter$$Lambda$2;
import com.landavik.driver.presentation.mvp.presenter.MoreFragmentPresenter$$Lambda$3;
import com.landavik.driver.presentation.mvp.presenter.MoreFragmentPresenter$$Lambda$4;
import com.landavik.driver.presentation.mvp.view.MoreFragmentView;
import com.landavik.driver.presentation.ui.customuicomponent.GridSpacingItemDecoration;
import com.landavik.driver.presentation.ui.customuicomponent.adapter.MoreAdapter;
import com.landavik.driver.presentation.ui.customuicomponent.adapter.MapValuesFunction;
import com.landavik.driver.presentation.ui.customuicomponent.adapter.CollectionToObservableFunction;
import com.landavik.driver.presentation.ui.customuicomponent.adapter.AllowedFeatureFilter;
import com.landavik.driver.presentation.ui.customuicomponent.adapter.FeatureFlagUpdater;
import com.landavik.driver.presentation.ui.customuicomponent.adapter.ErrorPropagator;
import com.landavik.driver.presentation.ui.customuicomponent.adapter.StopSubscriptionLogger;
import com.landavik.driver.presentation.ui.fragment.BaseFragment;
import com.landavik.driver.release.R;
import com.google.common.base.Optional;

import rx.observers.Subscribers;

/**
 * Grid of feature tiles. Dependencies are injected in onResume() and released in onPause(), so the view
 * callbacks below need the fields set between those two calls.
 */
public class MoreFragment extends BaseFragment implements MoreFragmentView {
    @Inject MoreFragmentPresenter presenter;
    @Inject Navigator navigator;
    @Inject MoreAdapter adapter;

    @BindView(R.id.recycler_view_more)
    RecyclerView recyclerView;
    
    private Unbinder unbinder;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View layoutView = inflater.inflate(R.layout.fragment_more, container, false);
        // The Unbinder is kept so onDestroyView() can drop the RecyclerView reference again.
        unbinder = ButterKnife.bind(this, layoutView);

        return layoutView;
    }

    @Override
    public void onViewCreated(
            View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // getDimension returns pixels as a float, and the cast truncates: 12.75 becomes 12.
        int gridSpacing = (int) getResources().getDimension(R.dimen.more_grid_spacing);

        // Two columns. The spacing decoration is added to the newly created RecyclerView.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(gridSpacing));
    }
    
    @Override
    public void onResume() {
        super.onResume();
        
        // Injection must come before every use of presenter and adapter below. Those fields are
        // null until this call, and again after onPause().
        getActivityComponent().inject(this);

        presenter.view = Optional.of(this);
        // The item pipeline runs on the background scheduler and delivers on the UI scheduler. It
        // is held in adapter.subscriptions so onPause() can clear it.
        adapter.subscriptions.add(adapter.flags
                .map(MapValuesFunction.get())
                .flatMap(CollectionToObservableFunction.get())
                .filter(AllowedFeatureFilter.create(adapter))
                .subscribeOn(adapter.schedulers.io())
                .observeOn(adapter.schedulers.mainThread())
                .subscribe(Subscribers.create(FeatureFlagUpdater.create(adapter),
                        ErrorPropagator.get(),
                        StopSubscriptionLogger.get())));
        recyclerView.setAdapter(adapter);

        // A local copy, so the listener keeps this presenter instance even after onPause() sets the
        // field to null.
        MoreFragmentPresenter presenter = this.presenter;
        adapter.listener = (FeatureName featureName) -> {
            // Each action runs only while presenter.view is present. Feature names not listed here
            // do nothing.
            switch (featureName) {
                case SHIFT_INFORMATION:
                    OptionalHelpers.ifPresent(presenter.view, MoreFragmentPresenter$$Lambda$1.create());
                    break;
                case RATINGS:
                    OptionalHelpers.ifPresent(presenter.view, MoreFragmentPresenter$$Lambda$2.create());
                    break;
                case LOG_OUT:
                    OptionalHelpers.ifPresent(presenter.view, MoreFragmentPresenter$$Lambda$3.create());
                    break;
                case DASHBOARD_MENU:
                    OptionalHelpers.ifPresent(presenter.view, MoreFragmentPresenter$$Lambda$4.create());
                    break;
                default:
                    break;
            }
        };
    }

    @Override
    public void onPause() {
        super.onPause();

        // Subscriptions are cleared while the adapter is still reachable. From here until the next
        // onResume(), the injected fields are null.
        adapter.subscriptions.clear();
        adapter = null;
        presenter = null;
        navigator = null;

        recyclerView.setAdapter(null);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Null when no view was ever created for this fragment.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void openShiftInformation() {
        navigator.openShiftInformation();
    }

    @Override
    public void openLogoutConfirmation() {
        navigator.openLogoutConfirmation();
    }

    @Override
    public void openRatings() {
        navigator.openRatings();
    }

    @Override
    public void openDashboard() {
        navigator.openDashboard();
    }
}
