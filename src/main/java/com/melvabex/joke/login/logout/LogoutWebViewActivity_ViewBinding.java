/*
 * Binder that looks up the top bar and progressWebView by id in a given view, by default the
 * activity's decor view, and assigns them to the activity's fields. unbind clears both fields and
 * the binder's own target, and a second call is rejected.
 */
package com.melvabex.joke.login.logout;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvabex.joke.baselibrary.widget.ProgressWebView;
import com.melvabex.joke.baselibrary.widget.Topbar;
import com.melvabex.joke.login.R;

public class LogoutWebViewActivity_ViewBinding implements Unbinder {
  private LogoutWebViewActivity target;

  @UiThread
  public LogoutWebViewActivity_ViewBinding(LogoutWebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @Override
  @CallSuper
  public void unbind() {
    LogoutWebViewActivity target =  this.target;
    if(target == null) {
      // Reached on a repeated unbind; the activity fields were already nulled on the first call.
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      this.target = null;
      target.topBar = null;
      target.progressWebView = null;
    }
  }

  @UiThread
  public LogoutWebViewActivity_ViewBinding(LogoutWebViewActivity target, View source) {
    this.target = target;
    // Each lookup throws if its id is missing or has the wrong type, so the constructor never
    // leaves a field null.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field \'topBar\'", Topbar.class);
    target.progressWebView = Utils.findRequiredViewAsType(source, R.id.progressWebView, "field \'progressWebView\'", ProgressWebView.class);
  }
}
