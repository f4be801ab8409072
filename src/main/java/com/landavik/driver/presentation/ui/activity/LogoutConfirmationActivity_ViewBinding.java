/*
 * Binds LogoutConfirmationActivity's logout and cancel buttons by id from source and clears them
 * again on unbind. The constructor fails if either id is missing or is not a Button. unbind sets
 * both fields and the target to null, so a second call throws IllegalStateException.
 */
package com.landavik.driver.presentation.ui.activity;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landavik.driver.release.R;

public class LogoutConfirmationActivity_ViewBinding<T extends LogoutConfirmationActivity> implements Unbinder {
  protected T target;

  public LogoutConfirmationActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.buttonLogout
        = Utils.findRequiredViewAsType(source, R.id.btn_logout, "field 'buttonLogout'", Button.class);
    target.buttonCancel
        = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'buttonCancel'", Button.class);
  }

  @Override
  public final void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.buttonLogout = null;
    target.buttonCancel = null;

    this.target = null;
  }
}
