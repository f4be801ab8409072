package com.landavik.driver.presentation.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.landavik.driver.di.module.ActivityModule;
import com.landavik.driver.interactor.dashboard.TripUseCases;
import com.landavik.driver.interactor.dashboard.TripDataMapper;
import com.landavik.driver.presentation.mvp.presenter.DashboardPresenter;
import com.landavik.driver.presentation.mvp.presenter.ErrorLogAction;
import com.landavik.driver.presentation.mvp.presenter.PresenterRefreshAction;
import com.landavik.driver.presentation.mvp.view.DashboardView;
import com.landavik.driver.release.R;
import com.google.common.base.Optional;

import rx.Observable;
import rx.subscriptions.CompositeSubscription;

/**
 * The inherited presenter receives app events, while dashboardPresenter drives the trip, earnings
 * and rating display.
 */
public class DashboardActivity extends AuthenticatedActivity implements DashboardView {

  public static Intent createIntent(Activity sourceActivity) {
    return new Intent(sourceActivity, DashboardActivity.class);
  }

  DashboardPresenter dashboardPresenter;
  Resources resources;
  @BindView(R.id.toolbar) Toolbar toolbar;
  @BindView(R.id.earned) TextView earnedTextView;
  @BindView(R.id.number_of_trips) TextView numberOfTripsTextView;
  @BindView(R.id.dashboard_rating_container) View dashboardRatingContainer;
  @BindView(R.id.rating) TextView ratingTextView;
  @BindView(R.id.progress_ratings) ProgressBar ratingProgressBar;
  @BindView(R.id.ratings_description) TextView ratingsDescriptionTextView;
  @BindView(R.id.ratingLabel) TextView ratingsLabel;
  @BindView(R.id.not_enough_ratings) TextView notEnoughRatingsTextView;
  private Unbinder unbinder;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Bound fields stay null until ButterKnife.bind runs, so the layout and binding must come
    // before any view access below.
    setContentView(R.layout.activity_dashboard);
    unbinder = ButterKnife.bind(this);
    // With a maximum of 100, values given to showRatingPercentage act as percentages; for
    // example, 75 fills three quarters of the bar.
    ratingProgressBar.setMax(100);
    setSupportActionBar(toolbar);
    toolbar.setNavigationOnClickListener(v -> finish());
  }

  @Override
  protected void onResume() {
    super.onResume();
    // dashboardPresenter and resources are replaced on each resume, so nothing from an earlier
    // resume should be kept.
    getActivityComponent().inject(this);
    dashboardPresenter.view = Optional.of(this);
    // Combines the trip data streams and pushes the result to the presenter
    CompositeSubscription subscriptions = dashboardPresenter.subscriptions;
    TripUseCases tripUseCases = dashboardPresenter.tripUseCases;
    // combineLatest emits only after trips, earnings and ratings have each emitted once, then
    // again on every later emission of any one of them. Work runs on io and results reach the
    // views on the main thread.
    subscriptions.add(Observable.combineLatest(tripUseCases.dashboardMenuEnabled, tripUseCases.earningsRepository.observeEarnings(),
        tripUseCases.ratingsRepository.observeRatings(), TripDataMapper.instance())
        .subscribeOn(dashboardPresenter.schedulers.io())
        .observeOn(dashboardPresenter.schedulers.mainThread())
        .subscribe(PresenterRefreshAction.create(dashboardPresenter), ErrorLogAction.getInstance()));
  }

  @Override
  protected void onPause() {
    super.onPause();
    // clear() unsubscribes everything added on resume but keeps the composite usable for the next
    // resume.
    dashboardPresenter.subscriptions.clear();
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    // unbind throws if called twice, so it belongs only here.
    if (unbinder != null) {
      unbinder.unbind();
    }
  }

  @Override protected final ActivityModule getActivityModule() {
    return new ActivityModule(this);
  }

  @Override public final void showAmountEarned(int amountEarned) {
    // The count picks the plural form and is also the format argument; for example, 1 and 5 can
    // select different wording.
    String amountEarnedText = resources.getQuantityString(R.plurals.dashboard_amount_earned, amountEarned, amountEarned);
    earnedTextView.setText(amountEarnedText);
  }

  @Override public final void showNumberOfTrips(int numberOfTrips) {
    String numberOfTripsText = resources.getQuantityString(R.plurals.dashboard_number_of_trips, numberOfTrips, numberOfTrips);
    numberOfTripsTextView.setText(numberOfTripsText);
  }

  @Override public final void showRatingPercentage(int percentage) {
    ratingProgressBar.setProgress(percentage);
  }

  @Override public final void updateStatistics(double averageRating, int ratingCount, int months) {
    ratingTextView.setText(resources.getString(R.string.dashboard_average_rating, averageRating));
    // The plural form follows the month count, while both counts are format arguments; for
    // example, 10 ratings over 1 month selects the form for one.
    ratingsDescriptionTextView.setText(resources.getQuantityString(R.plurals.dashboard_ratings_description, months, ratingCount, months));
  }

  @Override public final void showRatingDetails() {
    // This and showNotEnoughRatings toggle the same five views in opposite directions, so exactly
    // one of the two groups is visible.
    notEnoughRatingsTextView.setVisibility(View.GONE);
    ratingProgressBar.setVisibility(View.VISIBLE);
    ratingsDescriptionTextView.setVisibility(View.VISIBLE);
    ratingTextView.setVisibility(View.VISIBLE);
    ratingsLabel.setVisibility(View.VISIBLE);
  }

  @Override public final void showNotEnoughRatings() {
    ratingProgressBar.setVisibility(View.GONE);
    ratingsDescriptionTextView.setVisibility(View.GONE);
    ratingTextView.setVisibility(View.GONE);
    ratingsLabel.setVisibility(View.GONE);
    notEnoughRatingsTextView.setVisibility(View.VISIBLE);
  }

  @Override public final void showRatingContainer() {
    // This and hideRatingContainer show or hide the whole rating container, independently of the
    // views inside it.
    dashboardRatingContainer.setVisibility(View.VISIBLE);
  }

  @Override public final void hideRatingContainer() {
    dashboardRatingContainer.setVisibility(View.GONE);
  }
}
