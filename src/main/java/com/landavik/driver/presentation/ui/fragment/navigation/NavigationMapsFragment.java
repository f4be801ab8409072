package com.landavik.driver.presentation.ui.fragment.navigation;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.landavik.driver.interactor.navigation.NavigationModel;
import com.landavik.driver.interactor.navigation.NavigationUseCases;
import com.landavik.driver.interactor.navigation.CompletionAction;
import com.landavik.driver.interactor.navigation.CreateNavigationModelFunc;
import com.landavik.driver.interactor.navigation.CustomerPositionAction;
import com.landavik.driver.interactor.navigation.CustomerPositionEnabledFunc;
import com.landavik.driver.presentation.mvp.presenter.CompletionLogAction;
import com.landavik.driver.presentation.mvp.presenter.ErrorPropagationAction;
import com.landavik.driver.presentation.mvp.presenter.NavigationMapsFragmentPresenter;
import com.landavik.driver.presentation.mvp.presenter.NavigationModelAction;
import com.landavik.driver.presentation.mvp.view.NavigationMapsFragmentView;
import com.landavik.driver.release.R;
import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.ContentViewEvent;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import rx.Observable;

/**
 * The presenter's subscriptions and registrations live from onResume() to onPause(). onPause() nulls presenter and
 * answers, and onResume() injects them again.
 */
public class NavigationMapsFragment extends SupportMapFragment implements NavigationMapsFragmentView {

  protected NavigationMapsFragmentPresenter presenter;
  protected Answers answers;

  private GoogleMap map;

  @Override public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // The layout is not attached to the container because the wrapper returned below becomes the
    // root.
    final FrameLayout layout = (FrameLayout) inflater.inflate(R.layout.base_frame_layout, container, false);

    final View view = super.onCreateView(inflater, container, savedInstanceState);

    layout.addView(view);

    // The wrapper encloses the map, so it sees each touch before the map handles it.
    final TouchableWrapper touchableWrapper = new TouchableWrapper(getActivity());
    touchableWrapper.addView(layout);

    return touchableWrapper;
  }

  @Override public final void onStart() {
    super.onStart();

    // The map is requested again each time onStart() runs. setMap forwards it only while the view is
    // visible.
    refreshMap();
  }

  @Override public final void onResume() {
    super.onResume();

    // Casting the parent to NavigationFragment throws ClassCastException for any other type, and
    // checkNotNull throws if its component is still null.
    Preconditions.checkNotNull(((NavigationFragment) getParentFragment()).component)
        .inject(this);

    // The listener is registered on the multi-listener before that joins the map, so nothing
    // reaches the multi-listener without a listener. The clear then drops subscriptions left from
    // an earlier pass.
    NavigationMapsFragmentPresenter.requestMap(this);
    presenter.multiListener.addMyLocationClickListener(presenter.locationClickListener);
    presenter.mapViewModel.setListener(presenter.multiListener);
    presenter.subscriptions.clear();

    final NavigationUseCases useCases = presenter.useCases;
    // combineLatest waits until all three sources have emitted. The outer startWith therefore
    // gives the presenter an empty model (absent selection, false, null) at once, and the
    // selection stream starts with absent for the same reason.
    presenter.subscriptions.add(Observable.combineLatest(
            useCases.customerPositionSubject
                .filter(CustomerPositionEnabledFunc.create(useCases))
                .startWith(Optional.absent())
                .subscribeOn(useCases.schedulers.io())
                .observeOn(useCases.schedulers.mainThread()),
            useCases.locationProvider.observeLocationPermission(),
            useCases.locationProvider.observeLocation(),
            CreateNavigationModelFunc.getInstance())
        .startWith(NavigationModel.create(Optional.absent(), false, null))
        .subscribeOn(presenter.schedulers.io())
        .observeOn(presenter.schedulers.mainThread())
        .subscribe(NavigationModelAction.create(presenter),
            ErrorPropagationAction.getInstance(),
            CompletionLogAction.getInstance()));

    presenter.subscriptions.add(useCases.customerPositionEvents.subscribe(
        CustomerPositionAction.create(useCases),
        com.landavik.driver.interactor.navigation.ErrorPropagationAction.getInstance(),
        CompletionAction.getInstance()));

    // A map that arrived before injection, while presenter was null, is handed over here.
    if (map != null) {
      presenter.setMap(map);
    }

    final String name = getClass().getSimpleName();
    final ContentViewEvent event = new ContentViewEvent()
        .putContentId(name)
        .putContentName(name)
        .putContentType("view");
    answers.logContentView(event);
  }

  @Override public final void onPause() {
    super.onPause();

    // Subscriptions are cleared before unregistering, so no update reaches a listener being
    // removed. The model goes back to the same empty value onResume() starts with.
    presenter.subscriptions.clear();
    presenter.multiListener.removeMyLocationClickListener(presenter.locationClickListener);
    presenter.mapViewModel.clearListener(presenter.multiListener);
    presenter.model = NavigationModel.create(Optional.absent(), false, null);

    answers = null;
    presenter = null;
  }

  @Override public final void onStop() {
    super.onStop();
    // Forgetting the map keeps a stale instance from reaching the presenter. The next refreshMap
    // fetches it again.
    map = null;
  }

  final void setMap(GoogleMap map) {
    this.map = map;

    // The map is passed on only while injected and visible. Otherwise it is only stored and handed over
    // in the next onResume().
    if (presenter != null && isVisible()) {
      presenter.setMap(map);
    }
  }

  @Override public final void refreshMap() {
    getMapAsync(this::setMap);
  }

  private class TouchableWrapper extends FrameLayout {

    public TouchableWrapper(Context context) {
      super(context);
    }

    @Override public boolean onInterceptTouchEvent(MotionEvent event) {
      // Any touch that starts on the map stops location following. The event still reaches the map
      // because the super result is returned.
      if (event.getAction() == MotionEvent.ACTION_DOWN) {
        presenter.followingLocation = false;
      }
      return super.onInterceptTouchEvent(event);
    }
  }

}
