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
import com.landavik.driver.interactor.navigation.NavigationUseCases$$Lambda$2;
import com.landavik.driver.interactor.navigation.NavigationUseCases$$Lambda$3;
import com.landavik.driver.interactor.navigation.NavigationUseCases$$Lambda$4;
import com.landavik.driver.interactor.navigation.NavigationUseCases$$Lambda$7;
import com.landavik.driver.interactor.navigation.NavigationUseCases$$Lambda$8;
import com.landavik.driver.presentation.mvp.presenter.NavigationMapsFragmentPresenter;
import com.landavik.driver.presentation.mvp.presenter.NavigationMapsFragmentPresenter$$Lambda$2;
import com.landavik.driver.presentation.mvp.presenter.NavigationMapsFragmentPresenter$$Lambda$3;
import com.landavik.driver.presentation.mvp.presenter.NavigationMapsFragmentPresenter$$Lambda$4;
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
 * The presenter's subscriptions and registrations live from o() to p(). p() nulls presenter and
 * answers, and o() injects them again.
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
    final TouchableWrapper tw = new TouchableWrapper(A_());
    tw.addView(layout);

    return tw;
  }

  @Override public final void r_() {
    super.r_();

    // The map is requested again each time r_() runs. setMap forwards it only while the view is
    // visible.
    refreshMap();
  }

  @Override public final void o() {
    super.o();

    // Casting F to NavigationFragment throws ClassCastException for any other type, and
    // checkNotNull throws if its component is still null.
    Preconditions.checkNotNull(((NavigationFragment) F).component)
        .inject(this);

    // The listener is registered on the relay before the relay joins the source, so nothing
    // reaches the relay without a listener. The clear then drops subscriptions left from an
    // earlier pass.
    NavigationMapsFragmentPresenter.attachView(this);
    presenter.relay.register(presenter.listener);
    presenter.source.register(presenter.relay);
    presenter.subscriptions.clear();

    final NavigationUseCases useCases = presenter.navigationUseCases;
    // combineLatest waits until all three sources have emitted. The outer startWith therefore
    // gives the presenter an empty model (absent selection, false, null) at once, and the
    // selection stream starts with absent for the same reason.
    presenter.subscriptions.add(Observable.combineLatest(
            useCases.selection
                .filter(NavigationUseCases$$Lambda$8.a(useCases))
                .startWith(Optional.absent())
                .subscribeOn(useCases.schedulers.subscribeScheduler())
                .observeOn(useCases.schedulers.observeScheduler()),
            useCases.repository.observeStatus(),
            useCases.repository.observeUpdates(),
            NavigationUseCases$$Lambda$7.a())
        .startWith(NavigationModel.create(Optional.absent(), false, null))
        .subscribeOn(presenter.schedulers.subscribeScheduler())
        .observeOn(presenter.schedulers.observeScheduler())
        .subscribe(NavigationMapsFragmentPresenter$$Lambda$2.a(presenter),
            NavigationMapsFragmentPresenter$$Lambda$3.a(),
            NavigationMapsFragmentPresenter$$Lambda$4.a()));

    final NavigationUseCases eventUseCases = presenter.navigationUseCases;
    presenter.subscriptions.add(eventUseCases.events.subscribe(
        NavigationUseCases$$Lambda$2.a(eventUseCases),
        NavigationUseCases$$Lambda$3.a(),
        NavigationUseCases$$Lambda$4.a()));

    // A map that arrived before injection, while presenter was null, is handed over here.
    if (map != null) {
      presenter.setMap(map);
    }

    final String name = getClass().getSimpleName();
    final ContentViewEvent event = new ContentViewEvent()
        .a(name)
        .b(name)
        .c("view");
    answers.logContentView(event);
  }

  @Override public final void p() {
    super.p();

    // Subscriptions are cleared before unregistering, so no update reaches a listener being
    // removed. The model goes back to the same empty value o() starts with.
    presenter.subscriptions.clear();
    presenter.relay.unregister(presenter.listener);
    presenter.source.unregister(presenter.relay);
    presenter.model = NavigationModel.create(Optional.absent(), false, null);

    answers = null;
    presenter = null;
  }

  @Override public final void D_() {
    super.D_();
    // Forgetting the map keeps a stale instance from reaching the presenter. The next refreshMap
    // fetches it again.
    map = null;
  }

  final void setMap(GoogleMap map) {
    this.map = map;

    // The map is passed on only when all these hold. Otherwise it is only stored and handed over
    // in the next o().
    final boolean visible = B_() && !J && S != null && S.getWindowToken() != null && S.getVisibility() == View.VISIBLE;
    if (presenter != null && visible) {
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
