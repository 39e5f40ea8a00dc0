/*
 * Binds the activity's webView field to the layout view with id progressWebView and clears it
 * again on unbind. Construction must follow setting the layout, and unbind may run only once.
 */
package com.melvabex.joke.mymodule.auth;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvabex.joke.baselibrary.widget.ProgressWebView;
import com.melvabex.joke.mymodule.R;

public class UserAuthWebActivity_ViewBinding implements Unbinder {
  private UserAuthWebActivity target;

  @UiThread
  public UserAuthWebActivity_ViewBinding(UserAuthWebActivity target) {
    // Uses the window's decor view as the root for the view lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserAuthWebActivity_ViewBinding(UserAuthWebActivity target, View source) {
    this.target = target;

    // A missing or wrongly typed view makes this throw, with the field name in the message.
    target.webView = Utils.findRequiredViewAsType(source, R.id.progressWebView, "field 'webView'", ProgressWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserAuthWebActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
