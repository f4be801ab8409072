/*
 * Shows a rating summary: a circular gauge, the numeric rating and pluralised counts of reviews
 * and months, or placeholder layouts when there are no ratings. Each resume injects dependencies,
 * makes this activity the presenter's view, asks the presenter to show loading and subscribes to
 * the ratings repository, mapping each entity with the interactor's mapper on the io scheduler and
 * delivering results to the presenter's update and error actions on the main thread. onPause ends
 * that subscription, so ratings are only observed while the screen is in the foreground.
 */
package com.landavik.driver.presentation.ui.activity;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.NavUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.landavik.driver.di.module.ActivityModule;
import com.landavik.driver.domain.UserRatings;
import com.landavik.driver.entities.UserRatingsEntity;
import com.landavik.driver.interactor.activities.RatingsActivityInteractor;
import com.landavik.driver.interactor.activities.RatingsActivityInteractor$$Lambda$1;
import com.landavik.driver.presentation.mvp.presenter.RatingsPresenter;
import com.landavik.driver.presentation.mvp.presenter.RatingsErrorAction;
import com.landavik.driver.presentation.mvp.presenter.RatingsUpdateAction;
import com.landavik.driver.presentation.mvp.view.RatingsActivityView;
import com.landavik.driver.presentation.ui.customuicomponent.CustomRatingCircleView;
import com.landavik.driver.release.R;
import com.google.common.base.Optional;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;

public class RatingsActivity extends AuthenticatedActivity implements RatingsActivityView {

   public static Intent createIntent(final BaseActivity activity) {
      return new Intent(activity, RatingsActivity.class);
   }

   @Inject RatingsPresenter ratingsPresenter;
   @Inject Resources resources;

   @BindView(R.id.circle_rating) CustomRatingCircleView circleRating;
   @BindView(R.id.rating) TextView rating;
   @BindView(R.id.text_ratings_count) TextView countView;
   @BindView(R.id.text_past_months) TextView monthsView;

   @BindView(R.id.inner_circle_ratings) LinearLayout innerCircleRatingsLayout;
   @BindView(R.id.inner_circle_ratings_missing) LinearLayout innerCircleRatingsMissingLayout;
   @BindView(R.id.detailed_ratings_information) LinearLayout detailedRatingsInformationLayout;
   @BindView(R.id.detailed_ratings_information_missing) LinearLayout detailedRatingsInformationMissingLayout;
   @BindView(R.id.progress_overlay) FrameLayout progressBar;

   private Unbinder unbinder;
   private Subscription ratingsSubscription;

   @Override protected void onCreate(final Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.activity_ratings);

      // The assert runs only with assertions enabled, so in practice the theme must provide an
      // action bar or the next line throws NullPointerException.
      assert getSupportActionBar() != null;
      // The up arrow this enables is handled in onOptionsItemSelected.
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
      unbinder = ButterKnife.bind(this);
   }

   @Override protected void onResume() {
      super.onResume();
      // Injection and the view assignment repeat on every resume; nothing here clears them, so
      // each pass replaces the previous references.
      getActivityComponent().inject(this);
      ratingsPresenter.view = Optional.of(this);
      final RatingsPresenter presenter = ratingsPresenter;
      presenter.showLoading(true);
      final RatingsActivityInteractor interactor = presenter.interactor;
      final Observable<UserRatingsEntity> ratings = interactor.ratingsRepository.observeRatings();
      // Kept so onPause can end it; each resume replaces it with a new subscription.
      ratingsSubscription = ratings
            .map(RatingsActivityInteractor$$Lambda$1.lambdaFactory$(interactor.ratingsMapper))
            .subscribeOn(interactor.schedulers.io())
            .observeOn(interactor.schedulers.mainThread())
            .subscribe(RatingsUpdateAction.create(presenter), RatingsErrorAction.create(presenter));
   }

   @Override protected void onPause() {
      super.onPause();
      // Null only if onResume has never run.
      if (ratingsSubscription != null) {
         ratingsSubscription.unsubscribe();
      }
   }

   @Override protected void onDestroy() {
      super.onDestroy();
      if (unbinder != null) unbinder.unbind();
   }

   @Override protected final ActivityModule getActivityModule() {
      return new ActivityModule(this);
   }

   @Override public boolean onOptionsItemSelected(final MenuItem item) {
      if (item.getItemId() == android.R.id.home) {
         // Navigates up with this activity's own launching intent and consumes the event; other
         // items go to the superclass.
         NavUtils.navigateUpTo(this, getIntent());
         return true;
      }
      return super.onOptionsItemSelected(item);
   }

   @Override public final void showRatings(final UserRatings viewModel) {
      innerCircleRatingsLayout.setVisibility(View.VISIBLE);
      innerCircleRatingsMissingLayout.setVisibility(View.GONE);
      detailedRatingsInformationLayout.setVisibility(View.VISIBLE);
      detailedRatingsInformationMissingLayout.setVisibility(View.GONE);
      rating.setText(String.valueOf(viewModel.getRating()));
      final int count = viewModel.getCount();
      // The count is passed twice, once to choose the plural form and once as the format argument,
      // e.g. in English 1 gives the singular form and 12 the plural.
      countView.setText(resources.getQuantityString(R.plurals.ratings_fragment_grade_based_on_X_reviews, count, count));
      final int months = viewModel.getMonths();
      monthsView.setText(resources.getQuantityString(R.plurals.ratings_fragment_grade_past_months, months, months));
      // Sets the gauge's sweep directly, so invalidate is needed to redraw it with the new angle.
      circleRating.sweepAngle = CustomRatingCircleView.ratingToAngle(viewModel.getRating());
      circleRating.invalidate();
   }

   @Override public final void setRefreshing(final boolean refreshing) {
      final int visibility = refreshing ? View.VISIBLE : View.GONE;
      // GONE rather than INVISIBLE, so the overlay takes no layout space when not refreshing.
      progressBar.setVisibility(visibility);
   }

   @Override public final void showEmptyRatings() {
      // The exact inverse of showRatings' visibility changes; the text views keep any earlier
      // values while hidden.
      innerCircleRatingsLayout.setVisibility(View.GONE);
      innerCircleRatingsMissingLayout.setVisibility(View.VISIBLE);
      detailedRatingsInformationLayout.setVisibility(View.GONE);
      detailedRatingsInformationMissingLayout.setVisibility(View.VISIBLE);
   }

   @Override public final void close() {
      finish();
   }
}
