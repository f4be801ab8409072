/*
 * Connects LoginActivity's five view fields to the views in a layout and later disconnects them.
 * The constructor looks up each view by id in source and casts it to the field's type. unbind sets
 * every field back to null and drops the target, so a second unbind throws.
 */
package com.landavik.driver.presentation.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landavik.driver.release.R;

public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  protected T target;

  public LoginActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view has another type, and the
    // quoted field name appears in that error message.
    target.inputFields = Utils.findRequiredViewAsType(source, R.id.login_input_fields, "field 'inputFields'", RelativeLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.fl_loginProgressBar, "field 'progressBar'", FrameLayout.class);
    target.username
        = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'username'", EditText.class);
    target.password
        = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'password'", EditText.class);
    target.loginButton
        = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'loginButton'", Button.class);
  }

  @Override
  public final void unbind() {
    T target = this.target;
    // A null target means unbind has already run on this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.inputFields = null;
    target.progressBar = null;
    target.username = null;
    target.password = null;
    target.loginButton = null;

    this.target = null;
  }
}
