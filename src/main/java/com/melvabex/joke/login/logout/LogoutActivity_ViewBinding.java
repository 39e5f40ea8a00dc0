/*
 * Binder that looks up progressWebView by id in a given view, by default the activity's decor
 * view, and assigns it to the activity field. unbind clears both that field and the binder's own
 * target reference.
 */
package com.melvabex.joke.login.logout;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvabex.joke.baselibrary.widget.ProgressWebView;
import com.melvabex.joke.login.R;

public class LogoutActivity_ViewBinding implements Unbinder {
  private LogoutActivity target;

  @UiThread
  public LogoutActivity_ViewBinding(LogoutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @Override
  @CallSuper
  public void unbind() {
    LogoutActivity target =  this.target;
    // A second unbind finds the target already null and throws, so the binding can only be
    // released once.
    if(target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      this.target = null;
      target.progressWebView = null;
    }
  }

  @UiThread
  public LogoutActivity_ViewBinding(LogoutActivity target, View source) {
    this.target = target;
    // Throws if the id is missing or the view has another type; the message names the field.
    target.progressWebView = Utils.findRequiredViewAsType(source, R.id.progressWebView, "field \'progressWebView\'", ProgressWebView.class);
  }
}
