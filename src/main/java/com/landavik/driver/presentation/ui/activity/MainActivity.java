/*
 * Hosts a tabbed screen whose TabLayout mirrors a CustomViewPager fed by the injected
 * CustomPagerAdapter, and watches location settings so the user can be prompted to fix them.
 * Dependencies are injected in onStart and dropped in onStop, so each start that is not finishing
 * rebuilds the adapter wiring, the tab listener and the settings subscription. onResume requests
 * location permission through the presenter and onPause ends that request. The selected tab is
 * tracked by onTabSelected, kept across recreation by Icepick and reapplied by setupTabs.
 */
package com.landavik.driver.presentation.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.TabLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.landavik.driver.data.configuration.FeatureName;
import com.landavik.driver.data.location.ReactiveLocationProviderWrapper;
import com.landavik.driver.developersettings.ViewDecorator;
import com.landavik.driver.di.module.ActivityModule;
import com.landavik.driver.functional.OptionalHelpers;
import com.landavik.driver.interactor.Navigator;
import com.landavik.driver.portsandadapters.PlayServicesLocationStatusWrapper;
import com.landavik.driver.presentation.mvp.presenter.MainActivityPresenter;
import com.landavik.driver.presentation.mvp.presenter.MainActivityPresenter$$Lambda$1;
import com.landavik.driver.presentation.mvp.presenter.MainActivityPresenter$$Lambda$2;
import com.landavik.driver.presentation.mvp.presenter.MainActivityPresenter$$Lambda$3;
import com.landavik.driver.presentation.mvp.view.MainActivityView;
import com.landavik.driver.presentation.ui.customuicomponent.CustomViewPager;
import com.landavik.driver.presentation.ui.customuicomponent.adapter.CustomPagerAdapter;
import com.landavik.driver.presentation.ui.customuicomponent.adapter.CustomPagerAdapter$$Lambda$2;
import com.landavik.driver.presentation.ui.customuicomponent.adapter.CustomPagerAdapter$$Lambda$3;
import com.landavik.driver.presentation.ui.customuicomponent.adapter.CustomPagerAdapter$$Lambda$4;
import com.landavik.driver.presentation.ui.customuicomponent.adapter.CustomPagerAdapter$$Lambda$5;
import com.landavik.driver.presentation.ui.customuicomponent.adapter.CustomPagerAdapter$$Lambda$6;
import com.landavik.driver.release.R;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.tasks.Task;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import icepick.Icepick;
import icepick.State;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.observers.Subscribers;

import timber.log.Timber;

public class MainActivity extends AuthenticatedActivity
      implements TabLayout.OnTabSelectedListener, MainActivityView {

   public static Intent createIntent(final Context context) {
      return new Intent(context, MainActivity.class);
   }

   /**
    * Index of the tab to show: restored in onCreate, written by onTabSelected, saved in
    * onSaveInstanceState, and reset to 0 by setupTabs when it points past the last tab.
    */
   @State int selectedTab = 0;

   /**
    * The injected fields below are filled in onStart, unless the activity is finishing, and set to
    * null in onStop, so they hold values only between those two calls.
    */
   @Inject MainActivityPresenter mainPresenter;

   @Inject CustomPagerAdapter pagerAdapter;

   @Inject Handler handler;
   @Inject Navigator navigator;
   @Inject ReactiveLocationProviderWrapper locationProvider;

   @BindView(R.id.tabs) TabLayout tabLayout;
   @BindView(R.id.viewPager) CustomViewPager customViewPager;

   private Unbinder unbinder;
   private Subscription locationSubscription;

   @Override protected void onCreate(final Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Restored before any tab exists, so the first setupTabs in onStart can reselect the saved
      // index.
      Icepick.restoreInstanceState(this, savedInstanceState);
      setContentView(ViewDecorator.decorate(getLayoutInflater().inflate(R.layout.main_multiview_layout, null)));
      unbinder = ButterKnife.bind(this);
   }

   @Override protected void onStart() {
      super.onStart();

      // A finishing activity skips all setup and leaves the injected fields null, which onStop's
      // null checks allow for.
      if (!isFinishing()) {
         getActivityComponent().inject(this);

         // The presenter gets this activity as its view only once Play services report available,
         // and on failure the activity finishes. Both listeners are bound to this activity, so the
         // Task drops them when it stops.
         checkAvailability()
               .addOnSuccessListener(this, result -> Preconditions.checkNotNull(mainPresenter).view = Optional.of(this))
               .addOnFailureListener(this, e -> {
                  finish();
                  Timber.e(e, "Failed to make play services available: %s", e.getMessage());
               });

         customViewPager.setAdapter(pagerAdapter);
         customViewPager.setOffscreenPageLimit(4);
         setupTabs();

         final CustomPagerAdapter adapter = pagerAdapter;
         // Subscribes the adapter to its own flags stream, working on the io scheduler and
         // delivering on the main thread; onStop clears adapter.subscriptions.
         adapter.subscriptions.add(adapter.flags
               .flatMap(CustomPagerAdapter$$Lambda$2.get())
               .filter(CustomPagerAdapter$$Lambda$3.create(adapter))
               .subscribeOn(adapter.schedulers.io())
               .observeOn(adapter.schedulers.mainThread())
               .subscribe(Subscribers.create(CustomPagerAdapter$$Lambda$4.create(adapter), CustomPagerAdapter$$Lambda$5.get(),
                     CustomPagerAdapter$$Lambda$6.get())));
         // Adapter changes post the tab rebuild to the handler instead of running it inline, so
         // setupTabs runs after the current callback returns.
         pagerAdapter.listener = () -> handler.post(this::setupTabs);

         // Each location settings result becomes its Status paired with a reference to this
         // activity, which the subscriber reads back to launch the resolution.
         final Observable<PlayServicesLocationStatusWrapper> locationSettingsOverallStatus =
               locationProvider.locationSettings()
                     .map(LocationSettingsResult::getStatus)
                     .map(status -> new PlayServicesLocationStatusWrapper(this, status));

         // Captured in a local so the subscriber keeps this presenter even after onStop sets
         // mainPresenter to null.
         final MainActivityPresenter presenter = mainPresenter;
         locationSubscription = locationSettingsOverallStatus.subscribe(
               wrapper -> {
                  // 6: the location settings need a resolution by the user
                  if (wrapper.status.getStatusCode() == 6 && !presenter.resolutionInProgress) {
                     try {
                        // Set before launching, so further status 6 emissions are ignored until
                        // onActivityResult sees request code 1.
                        presenter.resolutionInProgress = true;
                        final Activity activity = wrapper.activityReference.get();
                        if (activity != null) {
                           final Status status = wrapper.status;
                           if (status.hasResolution()) {
                              // Request code 1 is the one onActivityResult checks; no fill-in
                              // intent or flags are passed.
                              activity.startIntentSenderForResult(status.getResolution().getIntentSender(), 1, null, 0, 0, 0);
                           }
                        }
                     } catch (final IntentSender.SendIntentException e) {
                        // The presenter's error callback reaches the view only if the Play
                        // services check has already set it.
                        OptionalHelpers.ifPresent(presenter.view, MainActivityPresenter$$Lambda$3.getInstance());
                     }
                  }
               },
               throwable -> Timber.e(throwable, "Unexpected exception from reactive location provider wrapper"));
      }
   }

   @Override protected void onResume() {
      super.onResume();
      final MainActivityPresenter presenter = mainPresenter;
      // Ends any earlier subscription first, so repeated resumes never leave two subscriptions on
      // the location provider.
      presenter.unsubscribe();
      presenter.subscription = presenter.locationProvider.requestLocationPermission()
            .subscribe(MainActivityPresenter$$Lambda$1.getInstance(), MainActivityPresenter$$Lambda$2.getInstance());
   }

   /**
    * Tears down what onStart built: callbacks and subscriptions first, then the pager's adapter,
    * then the references themselves.
    */
   @Override protected void onStop() {
      super.onStop();
      if (locationSubscription != null) {
         locationSubscription.unsubscribe();
      }
      // A non-null mainPresenter marks a start that injected; since this block nulls it, a second
      // onStop without such a start skips the teardown.
      if (mainPresenter != null) {
         pagerAdapter.listener = null;
         pagerAdapter.subscriptions.clear();
         tabLayout.removeOnTabSelectedListener(this);
         customViewPager.setAdapter(null);
         mainPresenter = null;
         pagerAdapter = null;
         // A tab rebuild posted before the stop would otherwise run on the dropped adapter.
         handler.removeCallbacksAndMessages(null);
         handler = null;
         navigator = null;
         locationProvider = null;
      }
   }

   @Override protected void onPause() {
      super.onPause();
      mainPresenter.unsubscribe();
   }

   @Override protected void onDestroy() {
      super.onDestroy();
      if (unbinder != null) unbinder.unbind();
   }

   @Override protected void onSaveInstanceState(final Bundle outState) {
      super.onSaveInstanceState(outState);
      Icepick.saveInstanceState(this, outState);
   }

   @Override protected final ActivityModule getActivityModule() {
      return new ActivityModule(this);
   }

   @Override public final void showLocationSettingsError() {
      Toast.makeText(this, R.string.error_location_setting_resolution, Toast.LENGTH_SHORT).show();
   }

   @Override protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      // 1: request code of the location settings resolution
      if (requestCode == 1) {
         // Cleared whatever the result code, so a later status 6 from the settings stream can
         // prompt again.
         mainPresenter.resolutionInProgress = false;
      }
   }

   /**
    * Rebuilds the tabs from the pager's current pages, labels each with its feature's title and
    * icon, and reselects selectedTab; runs on each start and again whenever the adapter listener
    * fires.
    */
   final void setupTabs() {
      // The tabs that the rebuild selects are not the user's choice: the listener comes back at the
      // end, once there are tabs, so the saved tab outlives the adapter filling up.
      tabLayout.removeOnTabSelectedListener(this);
      tabLayout.setupWithViewPager(null);
      customViewPager.suspended.set(true);
      tabLayout.setupWithViewPager(customViewPager);
      // Clamps an index left from a larger tab set, e.g. saved tab 4 with 3 tabs becomes 0; with
      // no tabs the index is kept for a later rebuild.
      if (selectedTab >= tabLayout.getTabCount() && tabLayout.getTabCount() > 0) {
         selectedTab = 0;
      }
      customViewPager.setCurrentItem(selectedTab, false);
      for (int i = 0; i < tabLayout.getTabCount(); i++) {
         final TabLayout.Tab tab = tabLayout.getTabAt(i);
         if (tab != null) {
            // Inflates custom_tab only for a tab without a custom view; the cast below needs that
            // layout's root to be a TextView.
            if (tab.getCustomView() == null) {
               tab.setCustomView(R.layout.custom_tab);
            }
            final TextView textView = (TextView) tab.getCustomView();
            if (textView != null) {
               // titleResIds and iconResIds need an entry for every feature. A missing entry makes
               // the unboxing throw NullPointerException.
               final FeatureName feature = pagerAdapter.positionMapper.getFeatureAt(i);
               textView.setText(pagerAdapter.titleResIds.get(feature));
               textView.setCompoundDrawablesWithIntrinsicBounds(0, pagerAdapter.iconResIds.get(feature), 0, 0);
            }
            if (i == selectedTab) {
               tab.select();
            }
         }
      }
      customViewPager.suspended.set(false);
      if (tabLayout.getTabCount() > 0) {
         tabLayout.addOnTabSelectedListener(this);
      }
   }

   @Override public final void onTabSelected(final TabLayout.Tab tab) {
      // Only selections made while the listener is attached land here, never those of a rebuild,
      // and the value is what Icepick saves.
      selectedTab = tab.getPosition();
   }

   @Override public final void onTabUnselected(final TabLayout.Tab tab) {
   }

   @Override public final void onTabReselected(final TabLayout.Tab tab) {
   }

   // Completes at once when Google Play services are available, otherwise asks the user to resolve the problem.
   private Task checkAvailability() {
      return GoogleApiAvailability.getInstance().makeGooglePlayServicesAvailable(this);
   }
}
