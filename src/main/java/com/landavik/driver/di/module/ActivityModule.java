/*
 * Holds the activity a component is built for and supplies activity-level objects. The
 * ActivityModule_* factories either read the activity field or call the static methods here,
 * asking their providers for the arguments on every get(). Dependencies chain, so the fragment
 * manager built from the activity feeds the pager adapter.
 */
package com.landavik.driver.di.module;

import android.os.Handler;
import android.support.v4.app.FragmentManager;

import com.landavik.driver.data.configuration.FeatureFlag;
import com.landavik.driver.data.configuration.FeatureFlags;
import com.landavik.driver.data.configuration.FeatureName;
import com.landavik.driver.portsandadapters.SchedulersAdapter;
import com.landavik.driver.presentation.ui.activity.BaseActivity;
import com.landavik.driver.presentation.ui.customuicomponent.adapter.CustomPagerAdapter;
import com.landavik.driver.presentation.ui.customuicomponent.adapter.FeatureNameToFragmentMapper;
import com.landavik.driver.presentation.ui.customuicomponent.adapter.MoreAdapter;
import com.landavik.driver.presentation.ui.customuicomponent.adapter.PositionToFeatureMapper;
import com.google.common.collect.ImmutableMap;

import rx.Observable;

/**
 * A module to wrap the Activity state and expose it to the graph.
 */
public class ActivityModule {
  /**
   * Read directly by the Activity, BaseActivity, Context and Resources factories; it is never
   * null-checked here, so a null only surfaces when one of them calls get().
   */
  final BaseActivity activity;

  /**
   * Constructor needs one parameter to instantiate.
   */
  public ActivityModule(BaseActivity activity) {
    this.activity = activity;
  }

  static FragmentManager fragmentManager(BaseActivity baseActivity){
    return baseActivity.getSupportFragmentManager();
  }

  static CustomPagerAdapter customPagerAdapter(FragmentManager fragmentManager, FeatureFlags featureFlags, PositionToFeatureMapper positionToFeatureMapper, SchedulersAdapter schedulersAdapter, FeatureNameToFragmentMapper fragmentMapper){
    // Passes the stream from observeAll() rather than the FeatureFlags object itself.
    return new CustomPagerAdapter(fragmentManager, featureFlags.observeAll(), positionToFeatureMapper, schedulersAdapter, fragmentMapper);
  }

  static Handler handler() {
    // The no-argument constructor binds to the calling thread's Looper, so this must run on a
    // thread that has one, such as the main thread.
    return new Handler();
  }

  static MoreAdapter moreAdapter(Observable<ImmutableMap<FeatureName, FeatureFlag>> featureFlags,
                          PositionToFeatureMapper positionToFeatureMapper,
                          SchedulersAdapter schedulersAdapter){
    return new MoreAdapter(featureFlags, positionToFeatureMapper, schedulersAdapter);
  }
}
