/*
 * Implements Dagger's MembersInjector for MapFragment: injectMembers first fills the RefWatcher
 * declared by BaseFragment through BaseFragment_MembersInjector, then sets presenter, analytics
 * and colorCompat from their providers.
 */
package com.landavik.driver.presentation.ui.fragment.map;

import com.landavik.driver.portsandadapters.ColorCompat;
import com.landavik.driver.presentation.mvp.presenter.MapFragmentPresenter;
import com.landavik.driver.presentation.ui.fragment.BaseFragment_MembersInjector;
import com.crashlytics.android.answers.Answers;
import com.squareup.leakcanary.RefWatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MapFragment_MembersInjector implements MembersInjector<MapFragment> {
  /**
   * Providers are held for the injector's whole life and asked again on every injectMembers call.
   */
  private final Provider<RefWatcher> refWatcherProvider;

  private final Provider<MapFragmentPresenter> presenterProvider;

  private final Provider<Answers> answersProvider;

  private final Provider<ColorCompat> colorCompatProvider;

  @Override
  public final void injectMembers(MapFragment fragment) {
        // A null fragment is refused before any provider is asked.
        if (fragment == null) {
          throw new NullPointerException("Cannot inject members into a null reference");
        }
      // The base class's field is injected first, before any MapFragment field.
      BaseFragment_MembersInjector.injectRefWatcher(fragment, refWatcherProvider);
        // Set in the order presenter, analytics, colorCompat; if a provider throws, the earlier
        // fields keep their new values.
        fragment.presenter = presenterProvider.get();
        fragment.analytics = answersProvider.get();
        fragment.colorCompat = colorCompatProvider.get();
  }

  private MapFragment_MembersInjector(Provider<RefWatcher> refWatcherProvider,
      Provider<MapFragmentPresenter> presenterProvider,
      Provider<Answers> answersProvider,
      Provider<ColorCompat> colorCompatProvider) {  
      // Checked only when assertions are enabled.
      assert refWatcherProvider != null;
    this.refWatcherProvider = refWatcherProvider;
      assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert answersProvider != null;
    this.answersProvider = answersProvider;
    assert colorCompatProvider != null;
    this.colorCompatProvider = colorCompatProvider;
  }

  /**
   * Factory that takes the four providers in the order the constructor stores them.
   */
  public static MembersInjector<MapFragment> create(
      Provider<RefWatcher> refWatcherProvider,
      Provider<MapFragmentPresenter> presenterProvider,
      Provider<Answers> answersProvider,
      Provider<ColorCompat> colorCompatProvider) {  
      return new MapFragment_MembersInjector(refWatcherProvider, presenterProvider, answersProvider, colorCompatProvider);
  }
}
