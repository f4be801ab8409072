/*
 * Implements Dagger's MembersInjector for GoogleMapsFragment: injectMembers fills presenter,
 * analytics and bitmapDescriptorAdapter from three providers, and the static create is the only
 * way to build an instance.
 */
package com.landavik.driver.presentation.ui.fragment.map;

import com.landavik.driver.portsandadapters.BitmapDescriptorAdapter;
import com.landavik.driver.presentation.mvp.presenter.GoogleMapsFragmentPresenter;
import com.crashlytics.android.answers.Answers;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoogleMapsFragment_MembersInjector implements MembersInjector<GoogleMapsFragment> {
  /**
   * One provider per injected field; each is asked with get() on every injectMembers call.
   */
  private final Provider<GoogleMapsFragmentPresenter> presenterProvider;

  private final Provider<Answers> answersProvider;

  private final Provider<BitmapDescriptorAdapter> bitmapDescriptorAdapterProvider;

  @Override
  public final void injectMembers(GoogleMapsFragment fragment) {
        // A null fragment fails with NullPointerException before any provider is queried.
        if (fragment == null) {
          throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Fields are set in the order presenter, analytics, bitmapDescriptorAdapter; if a provider
        // throws, the fields set before it keep their new values.
        fragment.presenter = presenterProvider.get();
        fragment.analytics = answersProvider.get();
        fragment.bitmapDescriptorAdapter = bitmapDescriptorAdapterProvider.get();
  }

  private GoogleMapsFragment_MembersInjector(Provider<GoogleMapsFragmentPresenter> presenterProvider,
      Provider<Answers> answersProvider,
      Provider<BitmapDescriptorAdapter> bitmapDescriptorAdapterProvider) {  
    // These checks run only with assertions enabled; otherwise a null provider fails later, in
    // injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert answersProvider != null;
    this.answersProvider = answersProvider;
    assert bitmapDescriptorAdapterProvider != null;
    this.bitmapDescriptorAdapterProvider = bitmapDescriptorAdapterProvider;
  }

  /**
   * Factory that builds the injector from its three providers.
   */
  public static MembersInjector<GoogleMapsFragment> create(
      Provider<GoogleMapsFragmentPresenter> presenterProvider,
      Provider<Answers> answersProvider,
      Provider<BitmapDescriptorAdapter> bitmapDescriptorAdapterProvider) {  
      return new GoogleMapsFragment_MembersInjector(presenterProvider, answersProvider, bitmapDescriptorAdapterProvider);
  }
}
