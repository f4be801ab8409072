/*
 * Looks up the nine views of the ratings screen in a given root view and stores them in the
 * activity's fields, then clears them again on unbind. The constructor does every lookup at once,
 * so a missing view fails when the binding is created rather than later. unbind nulls each field
 * and drops the target, so each binding instance can be unbound once.
 */
package com.landavik.driver.presentation.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landavik.driver.presentation.ui.customuicomponent.CustomRatingCircleView;
import com.landavik.driver.release.R;

public class RatingsActivity_ViewBinding<T extends RatingsActivity> implements Unbinder {
  /**
   * Holds the activity being bound. unbind sets it to null, and that is how a second unbind is
   * detected.
   */
  protected T target;

  public RatingsActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or the view is not of the
    // given class. The quoted field text is used in that error message.
    target.rating = Utils.findRequiredViewAsType(source, R.id.rating, "field 'rating'", TextView.class);
    target.countView = Utils.findRequiredViewAsType(source, R.id.text_ratings_count, "field 'countView'", TextView.class);
    target.monthsView = Utils.findRequiredViewAsType(source, R.id.text_past_months, "field 'monthsView'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_overlay, "field 'progressBar'", FrameLayout.class);
    target.circleRating = Utils.findRequiredViewAsType(source, R.id.circle_rating, "field 'circleRating'", CustomRatingCircleView.class);
    // Both ratings layouts and their "missing" counterparts are bound, so the layout must contain
    // all four ids.
    target.innerCircleRatingsLayout = Utils.findRequiredViewAsType(source, R.id.inner_circle_ratings, "field 'innerCircleRatingsLayout'", LinearLayout.class);
    target.innerCircleRatingsMissingLayout = Utils.findRequiredViewAsType(source, R.id.inner_circle_ratings_missing, "field 'innerCircleRatingsMissingLayout'", LinearLayout.class);
    target.detailedRatingsInformationLayout = Utils.findRequiredViewAsType(source, R.id.detailed_ratings_information, "field 'detailedRatingsInformationLayout'", LinearLayout.class);
    target.detailedRatingsInformationMissingLayout = Utils.findRequiredViewAsType(source, R.id.detailed_ratings_information_missing, "field 'detailedRatingsInformationMissingLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rating = null;
    target.countView = null;
    target.monthsView = null;
    target.progressBar = null;
    target.circleRating = null;
    target.innerCircleRatingsLayout = null;
    target.innerCircleRatingsMissingLayout = null;
    target.detailedRatingsInformationLayout = null;
    target.detailedRatingsInformationMissingLayout = null;

    // Dropping the target last is what lets the null check above catch a repeated unbind.
    this.target = null;
  }
}
