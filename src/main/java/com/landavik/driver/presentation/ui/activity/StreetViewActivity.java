/*
 * Logged-in screen that shows a street-level panorama at a given latitude and longitude.
 * createIntent puts the coordinates into the intent. onCreate restores lat and lng from saved
 * state, then overwrites them from the intent extras, and onSaveInstanceState stores them again.
 * On each resume the activity is injected, copies lat and lng into the presenter's
 * StreetViewViewModel, and asks the StreetViewFragment for its panorama. The callback stores the
 * panorama in the view model, moves it to the stored position and registers a change listener
 * built from the model.
 */
package com.landavik.driver.presentation.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.landavik.driver.di.module.ActivityModule;
import com.landavik.driver.portsandadapters.maps.StreetViewViewModel;
import com.landavik.driver.portsandadapters.maps.StreetViewViewModelPanoramaListener;
import com.landavik.driver.presentation.mvp.presenter.StreetViewActivityPresenter;
import com.landavik.driver.presentation.ui.fragment.navigation.StreetViewFragment;
import com.landavik.driver.release.R;
import com.google.android.gms.maps.model.LatLng;
import com.google.common.base.Optional;

import icepick.Icepick;
import icepick.State;

public class StreetViewActivity extends AuthenticatedActivity {

    /**
     * These are the extra keys for the coordinates. createIntent and onCreate must use the same
     * keys, or getDouble returns its 0.0 default.
     */
    private static final String INTENT_EXTRA_PARAM_LATITUDE = "com.landavik.driver.releaseINTENT_EXTRA_PARAM_LATITUDE";
    private static final String INTENT_EXTRA_PARAM_LONGITUDE = "com.landavik.driver.releaseINTENT_EXTRA_PARAM_LONGITUDE";

    private Unbinder unbinder;

    StreetViewActivityPresenter presenter;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Kept across recreation by Icepick, which saves these fields in onSaveInstanceState and
     * restores them in onCreate.
     */
    @State
    double lat;
    @State
    double lng;

    public static Intent createIntent(Context context, double latitude, double longitude) {
        Intent intent = new Intent(context, StreetViewActivity.class);
        intent.putExtra(INTENT_EXTRA_PARAM_LATITUDE, latitude);
        intent.putExtra(INTENT_EXTRA_PARAM_LONGITUDE, longitude);
        return intent;
    }

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        // The intent extras read below overwrite these restored values whenever getIntent is not
        // null.
        Icepick.restoreInstanceState(this, state);
        setContentView(R.layout.activity_street_view);
        unbinder = ButterKnife.bind(this);
        Intent intent = getIntent();
        if (intent != null) {
            lat = intent.getExtras().getDouble(INTENT_EXTRA_PARAM_LATITUDE);
            lng = intent.getExtras().getDouble(INTENT_EXTRA_PARAM_LONGITUDE);
        }
        // The toolbar must be installed as the action bar before the getSupportActionBar calls
        // that follow, since they act on it.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("Street Goes here");
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Icepick.saveInstanceState(this, outState);
    }

    @Override
    protected final ActivityModule getActivityModule() {
        return new ActivityModule(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Injection runs on every resume, so the presenter field is set before its view model is
        // read.
        getActivityComponent().inject(this);
        StreetViewActivityPresenter presenter = this.presenter;
        StreetViewViewModel viewModel = presenter.viewModel;
        // The coordinates are copied into the view model before the panorama request, so the
        // callback reads current values. For example, 59.3 and 18.1 from the intent become the
        // panorama position LatLng(59.3, 18.1).
        viewModel.latitude = lat;
        viewModel.longitude = lng;
        StreetViewFragment streetViewFragment = (StreetViewFragment) getSupportFragmentManager().findFragmentById(R.id.streetViewFragment);
        // Once the panorama is ready, hand it to the view model and move it to the stored position
        streetViewFragment.getStreetViewPanoramaAsync(panorama -> {
            StreetViewViewModel model = presenter.viewModel;
            model.panorama = Optional.of(panorama);
            panorama.setPosition(new LatLng(model.latitude, model.longitude));
            panorama.setOnStreetViewPanoramaChangeListener(StreetViewViewModelPanoramaListener.create(model));
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home finishes the activity instead of navigating up. The item is still passed to the
        // superclass, and its result is returned.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
