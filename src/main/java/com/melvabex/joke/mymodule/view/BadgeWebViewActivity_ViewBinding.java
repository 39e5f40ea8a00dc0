/*
 * Binds the activity's progressWebView field to its layout view and clears it again on unbind. The
 * one-argument constructor searches from the window's decor view, so it only works once the
 * content view is set. findRequiredViewAsType fails at once if the id is absent or the view has
 * another type.
 */
package com.melvabex.joke.mymodule.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvabex.joke.baselibrary.widget.ProgressWebView;
import com.melvabex.joke.mymodule.R;

public class BadgeWebViewActivity_ViewBinding implements Unbinder {
  private BadgeWebViewActivity target;

  @UiThread
  public BadgeWebViewActivity_ViewBinding(BadgeWebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BadgeWebViewActivity_ViewBinding(BadgeWebViewActivity target, View source) {
    this.target = target;

    target.progressWebView = Utils.findRequiredViewAsType(source, R.id.progressWebView, "field 'progressWebView'", ProgressWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BadgeWebViewActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressWebView = null;
  }
}
