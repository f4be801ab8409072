/*
 * Places one internal listener on the underlying ViewPager and sends every page-change event
 * through it to the listeners added via addOnPageChangeListener. Those listeners are kept in a
 * concurrent map keyed by hash code. While suspended is true, the internal listener drops scroll,
 * selection and scroll-state events instead of passing them on. A listener that throws
 * IndexOutOfBoundsException from onPageSelected is logged and skipped, so the remaining listeners
 * still receive the selection.
 */
package com.landavik.driver.presentation.ui.customuicomponent;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.atomic.AtomicBoolean;

import timber.log.Timber;

public class CustomViewPager extends ViewPager {

  /** When set, page change events are not dispatched to the registered listeners. */
  public final AtomicBoolean suspended = new AtomicBoolean();

  private final MyOnPageChangeListener pageChangeListener = new MyOnPageChangeListener();
  /**
   * Keyed by hash code, so adding the same listener twice keeps one entry, and dispatch runs in
   * ascending hash order; the concurrent map lets a listener add or remove listeners during
   * dispatch without a ConcurrentModificationException.
   */
  private final ConcurrentSkipListMap<Integer, OnPageChangeListener> listeners =
      new ConcurrentSkipListMap<Integer, OnPageChangeListener>();

  public CustomViewPager(Context context) {
    super(context);
    // Registered on the superclass directly, because this class's override would only put it into
    // the map and never attach it to the pager.
    super.addOnPageChangeListener(pageChangeListener);
  }

  public CustomViewPager(Context context, AttributeSet attributes) {
    super(context, attributes);
    super.addOnPageChangeListener(pageChangeListener);
  }

  @Override
  public final void addOnPageChangeListener(OnPageChangeListener onPageChangeListener) {
    if (onPageChangeListener == null) {
      Timber.e("Tried to add null-valued OnPageChangeListener");
    } else {
      listeners.put(onPageChangeListener.hashCode(), onPageChangeListener);
    }
  }

  @Override
  public final void removeOnPageChangeListener(OnPageChangeListener onPageChangeListener) {
    if (onPageChangeListener == null) {
      Timber.e("Tried to remove null-valued OnPageChangeListener");
    } else {
      // Removal is by hash code, so it removes whichever listener is stored under that hash.
      listeners.remove(onPageChangeListener.hashCode());
    }
  }

  private class MyOnPageChangeListener implements OnPageChangeListener {

    @Override public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
      // Events that arrive while suspended are dropped, not queued, so listeners never see them
      // later.
      if (!suspended.get()) {
        for (OnPageChangeListener listener : listeners.values()) {
          listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
      }
    }

    @Override public final void onPageSelected(final int position) {
      if (!suspended.get()) {
        for (OnPageChangeListener listener : listeners.values()) {
          try {
            listener.onPageSelected(position);
          } catch (IndexOutOfBoundsException exception) {
            // Looked up only to log the selected position against the adapter's item count.
            int itemCount = getAdapter().getCount();
            Timber.d(exception, "Tab layout got into an inconsistent state. Catching and ignoring.");
            Timber.d("Position: %d, adapter item count: %d.", position, itemCount);
          }
        }
      }
    }

    @Override public final void onPageScrollStateChanged(int state) {
      if (!suspended.get()) {
        for (OnPageChangeListener listener : listeners.values()) {
          listener.onPageScrollStateChanged(state);
        }
      }
    }
  }
}
