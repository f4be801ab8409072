/*
 * Binds InfoFragment's rating button from the inflated view and clears it in unbind(). target
 * holds the fragment until unbind() nulls it, so a second unbind() throws IllegalStateException.
 */
package com.landavik.driver.presentation.ui.fragment.info;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landavik.driver.release.R;

public class InfoFragment_ViewBinding<T extends InfoFragment> implements Unbinder {
  protected T target;

  public InfoFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Throws when the view lacks tempButtonForRating or that view is not a Button. The quoted
    // field name goes into the error message.
    target.startRatingsActivityButton = Utils.findRequiredViewAsType(source, R.id.tempButtonForRating, "field 'startRatingsActivityButton'", Button.class);
  }

  @Override
  public final void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.startRatingsActivityButton = null;

    this.target = null;
  }
}
