/*
 * View binding for DashboardActivity: the constructor finds nine views in the source view by id
 * and stores them in the activity's fields, and unbind clears those fields and forgets the target.
 * A binding can be unbound once; a second unbind throws.
 */
package com.landavik.driver.presentation.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landavik.driver.release.R;

public class DashboardActivity_ViewBinding<T extends DashboardActivity> implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind.
   */
  protected T target;

  public DashboardActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is absent or the view has
    // another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.earnedTextView = Utils.findRequiredViewAsType(source, R.id.earned, "field 'earnedTextView'", TextView.class);
    target.numberOfTripsTextView = Utils.findRequiredViewAsType(source, R.id.number_of_trips, "field 'numberOfTripsTextView'", TextView.class);
    // Kept as a plain View, so only its presence is checked, not its type.
    target.dashboardRatingContainer = Utils.findRequiredView(source, R.id.dashboard_rating_container, "field 'dashboardRatingContainer'");
    target.ratingTextView = Utils.findRequiredViewAsType(source, R.id.rating, "field 'ratingTextView'", TextView.class);
    target.ratingProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_ratings, "field 'ratingProgressBar'", ProgressBar.class);
    target.ratingsDescriptionTextView = Utils.findRequiredViewAsType(source, R.id.ratings_description, "field 'ratingsDescriptionTextView'", TextView.class);
    target.ratingsLabel = Utils.findRequiredViewAsType(source, R.id.ratingLabel, "field 'ratingsLabel'", TextView.class);
    target.notEnoughRatingsTextView = Utils.findRequiredViewAsType(source, R.id.not_enough_ratings, "field 'notEnoughRatingsTextView'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.earnedTextView = null;
    target.numberOfTripsTextView = null;
    target.dashboardRatingContainer = null;
    target.ratingTextView = null;
    target.ratingProgressBar = null;
    target.ratingsDescriptionTextView = null;
    target.ratingsLabel = null;
    target.notEnoughRatingsTextView = null;

    // Clearing the target makes any later unbind throw instead of nulling the fields twice.
    this.target = null;
  }
}
