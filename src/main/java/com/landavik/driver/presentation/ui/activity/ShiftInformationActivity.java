/*
 * Logged-in screen that lists properties in a vertical RecyclerView. onCreate sets up the layout,
 * the up button and the list's layout manager. Each onResume injects the activity, attaches it to
 * the ShiftInformationPresenter as an Optional view, and starts a fetch through the presenter's
 * interactor. Results go to ShiftInformationUpdateAction and errors to
 * ShiftInformationErrorAction. onPause unsubscribes that fetch, and the next resume injects and
 * fetches again. showProperties builds a new adapter for each delivered list.
 */
package com.landavik.driver.presentation.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.NavUtils;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.landavik.driver.di.module.ActivityModule;
import com.landavik.driver.domain.Property;
import com.landavik.driver.interactor.shiftinformation.ShiftInformationInteractor;
import com.landavik.driver.presentation.mvp.presenter.ShiftInformationPresenter;
import com.landavik.driver.presentation.mvp.presenter.ShiftInformationErrorAction;
import com.landavik.driver.presentation.mvp.presenter.ShiftInformationUpdateAction;
import com.landavik.driver.presentation.mvp.view.ShiftInformationView;
import com.landavik.driver.presentation.ui.customuicomponent.adapter.ShiftInformationAdapter;
import com.landavik.driver.release.R;
import com.google.common.base.Optional;

import java.util.List;

import rx.Subscription;

public class ShiftInformationActivity extends AuthenticatedActivity implements ShiftInformationView {
  private Unbinder unbinder;
  /**
   * Holds the fetch started in onResume. onPause unsubscribes it, so it relies on onResume having
   * set this field.
   */
  private Subscription subscription;

  ShiftInformationPresenter presenter;

  @BindView(R.id.recycler_view_shift_information)
  RecyclerView recyclerView;

  public static Intent createIntent(Context context) {
    return new Intent(context, ShiftInformationActivity.class);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_shift_information);
    unbinder = ButterKnife.bind(this);

    // The assert runs only with assertions enabled. The next line assumes the activity's theme
    // supplies an action bar.
    assert getSupportActionBar() != null;

    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Injection runs on every resume rather than once, and this matters because onPause sets
    // presenter to null. Without it, the next line would throw on the second resume.
    getActivityComponent().inject(this);
    this.presenter.view = Optional.of(this);
    ShiftInformationPresenter presenter = this.presenter;
    ShiftInformationInteractor interactor = presenter.interactor;
    // The properties are fetched on the background scheduler and results are delivered on the main
    // thread, where showProperties updates the RecyclerView. A new fetch starts on each resume.
    subscription = interactor.clientApi.getProperties()
        .subscribeOn(interactor.schedulersAdapter.io())
        .observeOn(interactor.schedulersAdapter.mainThread())
        .observeOn(presenter.schedulers.mainThread())
        .subscribe(ShiftInformationUpdateAction.create(presenter), ShiftInformationErrorAction.getInstance());
  }

  @Override
  protected void onPause() {
    super.onPause();
    // Unsubscribing cancels a fetch that is still running, so its results are not delivered to the
    // update action after the pause.
    subscription.unsubscribe();
    presenter = null;
  }

  @Override
  protected final ActivityModule getActivityModule() {
    return new ActivityModule(this);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (unbinder != null) {
      unbinder.unbind();
    }
  }

  /**
   * A fresh adapter replaces the old one on each delivery, so the list always shows the latest
   * properties. An empty list shows no rows.
   */
  @Override
  public final void showProperties(List<Property> properties) {
    ShiftInformationAdapter adapter = new ShiftInformationAdapter(properties, getApplicationContext());
    recyclerView.setAdapter(adapter);
  }

  @Override
  public final void close() {
    finish();
  }

  @Override
  public boolean onOptionsItemSelected(final MenuItem item) {
    boolean success;
    // The home (up) button navigates up using this activity's own intent and reports the item as
    // handled. Other items go to the superclass, whose result is returned.
    if (item.getItemId() == android.R.id.home) {
      NavUtils.navigateUpTo(this, getIntent());
      success = true;
    } else {
      success = super.onOptionsItemSelected(item);
    }
    return success;
  }
}
