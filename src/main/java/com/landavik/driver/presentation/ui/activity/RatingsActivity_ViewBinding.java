package com.landavik.driver.presentation.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landavik.driver.presentation.ui.customuicomponent.CustomRatingCircleView;
import com.landavik.driver.release.R;

/**
 * Binds nine views of the ratings screen to RatingsActivity fields and clears them again in
 * unbind. Each line pairs an R.id with a field, so renaming either means editing both the
 * constructor and unbind.
 */
public class RatingsActivity_ViewBinding<T extends RatingsActivity> implements Unbinder {
  protected T target;

  public RatingsActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.rating = Utils.a(source, R.id.tv_ratingAverage, "field 'rating'", TextView.class);
    target.countView = Utils.a(source, R.id.tv_ratingCount, "field 'countView'", TextView.class);
    target.monthsView = Utils.a(source, R.id.tvRatingMonths, "field 'monthsView'", TextView.class);
    target.progressBar = Utils.a(source, R.id.fl_ratingsProgressBar, "field 'progressBar'", FrameLayout.class);
    target.circleRating = Utils.a(source, R.id.cv_ratingsCircle, "field 'circleRating'", CustomRatingCircleView.class);
    target.innerCircleRatingsLayout = Utils.a(source, R.id.ll_innerCircleRatings, "field 'innerCircleRatingsLayout'", LinearLayout.class);
    target.innerCircleRatingsMissingLayout = Utils.a(source, R.id.ll_innerCircleRatingsMissing, "field 'innerCircleRatingsMissingLayout'", LinearLayout.class);
    target.detailedRatingsInformationLayout = Utils.a(source, R.id.ll_ratingsDetailedInformation, "field 'detailedRatingsInformationLayout'", LinearLayout.class);
    target.detailedRatingsInformationMissingLayout = Utils.a(source, R.id.ll_ratingsDetailedInformationMissing, "field 'detailedRatingsInformationMissingLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A binding can be cleared only once. A second call throws instead of doing nothing.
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

    // Dropping the target last marks this binding as spent and removes its reference to the
    // activity.
    this.target = null;
  }
}
