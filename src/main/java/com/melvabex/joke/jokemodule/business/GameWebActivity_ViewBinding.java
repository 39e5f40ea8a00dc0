/*
 * Binds GameWebActivity's title bar and web view fields by resource ID, searching the window's
 * decor view when no source is given. unbind clears both fields and throws on a second call
 * because the stored target is already null.
 */
package com.melvabex.joke.jokemodule.business;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvabex.joke.baselibrary.widget.ProgressWebView;
import com.melvabex.joke.jokemodule.R;

public class GameWebActivity_ViewBinding implements Unbinder {
  private GameWebActivity target;

  @UiThread
  public GameWebActivity_ViewBinding(GameWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GameWebActivity_ViewBinding(GameWebActivity target, View source) {
    this.target = target;

    // Each lookup throws if the ID is missing or the view has a different type, naming the field
    // in the error.
    target.gameTitleView = Utils.findRequiredViewAsType(source, R.id.gameTitleView, "field 'gameTitleView'", GameTitleView.class);
    target.progressWebView = Utils.findRequiredViewAsType(source, R.id.progressWebView, "field 'progressWebView'", ProgressWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameWebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gameTitleView = null;
    target.progressWebView = null;
  }
}
