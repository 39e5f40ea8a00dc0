/*
 * Binds BusinessWebActivity's top bar and web view fields to views in its layout by resource ID,
 * and clears them on unbind. The one-argument constructor searches the window's decor view. unbind
 * works once only: it nulls the stored target, so a second call throws.
 */
package com.melvabex.joke.jokemodule.business;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvabex.joke.baselibrary.widget.ProgressWebView;
import com.melvabex.joke.baselibrary.widget.Topbar;
import com.melvabex.joke.jokemodule.R;

public class BusinessWebActivity_ViewBinding implements Unbinder {
  private BusinessWebActivity target;

  @UiThread
  public BusinessWebActivity_ViewBinding(BusinessWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessWebActivity_ViewBinding(BusinessWebActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the ID is missing or the view has another type; the quoted
    // text names the field in that error.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", Topbar.class);
    target.progressWebView = Utils.findRequiredViewAsType(source, R.id.progressWebView, "field 'progressWebView'", ProgressWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessWebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.progressWebView = null;
  }
}
