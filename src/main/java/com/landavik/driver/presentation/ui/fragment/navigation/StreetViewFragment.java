/*
 * Asks for the panorama asynchronously when its view is created, and gets answers from the
 * activity component in onActivityCreated. The answers reference is released in onDestroy.
 */
package com.landavik.driver.presentation.ui.fragment.navigation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.landavik.driver.di.component.ActivityComponent;
import com.landavik.driver.presentation.ui.activity.AuthenticatedActivity;
import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.ContentViewEvent;
import com.google.android.gms.maps.SupportStreetViewPanoramaFragment;

/**
 * Street view fragment that gets answers from the hosting activity's component and logs a content
 * view on each onStart().
 */
public class StreetViewFragment extends SupportStreetViewPanoramaFragment {

  protected Answers answers;

  @Override public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    getStreetViewPanoramaAsync(streetViewPanorama -> {
    });


    return super.onCreateView(inflater, container, savedInstanceState);
  }

  @Override public final void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    // Throws ClassCastException if the host activity is not an AuthenticatedActivity.
    final ActivityComponent component = ((AuthenticatedActivity) getActivity()).getActivityComponent();
    // With a null component, injection is skipped and answers keeps whatever value it already had.
    if (component != null) {
      component.inject(this);
    }
  }

  @Override public final void onDestroy() {
    super.onDestroy();
    // After onDestroy() the fragment holds no Answers reference.
    answers = null;
  }

  /**
   * In the fragment lifecycle onStart follows onActivityCreated, so injection has already been
   * attempted by the time the event is logged.
   */
  @Override public final void onStart() {
    super.onStart();
    // The simple class name serves as both content id and content name.
    final String name = getClass().getSimpleName();
    final ContentViewEvent event = new ContentViewEvent().putContentId(name).putContentName(name).putContentType("view");
    answers.logContentView(event);
  }
}
