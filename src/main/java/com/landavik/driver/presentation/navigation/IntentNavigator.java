/*
 * Implements Navigator by turning each navigation request into an Intent started from the
 * BaseActivity given at construction. Most screens are launched through their activity's
 * createIntent factory, while address navigation and dialing use implicit intents. The two defer
 * methods wrap a launch in a Completable, so callers can chain it after other asynchronous work
 * and nothing starts until they subscribe.
 */
package com.landavik.driver.presentation.navigation;

import android.content.Intent;
import android.net.Uri;

import com.landavik.driver.interactor.Navigator;
import com.landavik.driver.presentation.ui.activity.BaseActivity;
import com.landavik.driver.presentation.ui.activity.DashboardActivity;
import com.landavik.driver.presentation.ui.activity.LoginActivity;
import com.landavik.driver.presentation.ui.activity.LogoutConfirmationActivity;
import com.landavik.driver.presentation.ui.activity.MainActivity;
import com.landavik.driver.presentation.ui.activity.RatingsActivity;
import com.landavik.driver.presentation.ui.activity.ServiceDownActivity;
import com.landavik.driver.presentation.ui.activity.ShiftInformationActivity;
import com.landavik.driver.presentation.ui.activity.StreetViewActivity;

import rx.Completable;

public class IntentNavigator implements Navigator {

    /**
     * Serves both as the context for building every intent and as the activity that starts it.
     */
    final BaseActivity activity;

    public IntentNavigator(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void openShiftInformation() {
        activity.startActivity(ShiftInformationActivity.createIntent(activity));
    }

    @Override
    public final Completable deferOpenLogin() {
        // The intent is built and started inside the action, so nothing happens until subscription
        // and each subscription launches login again.
        return Completable.fromAction(() -> {
            Intent intent = LoginActivity.createIntent(activity);
            // NEW_TASK with CLEAR_TASK empties the existing task before login starts, so back
            // cannot return to earlier screens.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(intent);
        });
    }

    @Override
    public final void openMain() {
        activity.startActivity(MainActivity.createIntent(activity));
    }

    @Override
    public final void openStreetView(double latitude, double longitude) {
        activity.startActivity(StreetViewActivity.createIntent(activity, latitude, longitude));
    }

    @Override
    public final void openLogoutConfirmation() {
        activity.startActivity(LogoutConfirmationActivity.createIntent(activity));
    }

    @Override
    public final void navigateToAddress(String address) {
        // The address is concatenated unencoded into the query; mode=d requests driving directions.
        Uri gmmIntentUri = Uri.parse("google.navigation:q="+address+"&mode=d");
        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
        // setPackage targets the Google Maps app directly instead of letting the system offer a
        // choice.
        mapIntent.setPackage("com.google.android.apps.maps");
        activity.startActivity(mapIntent);
    }

    @Override
    public final void dialPhoneNumber(String phoneNumber) {
        // ACTION_DIAL opens the dialer with the number filled in without placing the call, so no
        // call permission is needed.
        Intent callIntent = new Intent(Intent.ACTION_DIAL);
        callIntent.setData(Uri.parse("tel:" + phoneNumber));
        activity.startActivity(callIntent);
    }

    @Override
    public final void openServiceDown() {
        activity.startActivity(ServiceDownActivity.createIntent(activity));
    }

    @Override
    public final Completable deferOpenServiceDown() {
        // Defers openServiceDown until subscription, the same way deferOpenLogin defers its launch.
        return Completable.fromAction(this::openServiceDown);
    }

    @Override
    public final void openRatings() {
        activity.startActivity(RatingsActivity.createIntent(activity));
    }

    @Override
    public final void openDashboard() {
        activity.startActivity(DashboardActivity.createIntent(activity));
    }

}
