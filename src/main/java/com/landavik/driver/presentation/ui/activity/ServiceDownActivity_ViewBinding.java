/*
 * Binds the service-down WebView into the activity's field and clears it on unbind. The
 * constructor throws if the layout lacks that id or the view is not a WebView.
 */
package com.landavik.driver.presentation.ui.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landavik.driver.release.R;

public class ServiceDownActivity_ViewBinding<T extends ServiceDownActivity> implements Unbinder {
  protected T target;

  public ServiceDownActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.serviceDownWebView = Utils.findRequiredViewAsType(source, R.id.service_down_message, "field 'serviceDownWebView'", WebView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, because the target is nulled at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.serviceDownWebView = null;

    this.target = null;
  }
}
