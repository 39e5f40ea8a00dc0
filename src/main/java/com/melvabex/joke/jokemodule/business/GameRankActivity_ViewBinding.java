/*
 * Binds GameRankActivity's web view field by resource ID, searching the window's decor view when
 * no source view is given. unbind nulls the field; a second unbind throws because the stored
 * target is already cleared.
 */
package com.melvabex.joke.jokemodule.business;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvabex.joke.baselibrary.widget.ProgressWebView;
import com.melvabex.joke.jokemodule.R;

public class GameRankActivity_ViewBinding implements Unbinder {
  private GameRankActivity target;

  @UiThread
  public GameRankActivity_ViewBinding(GameRankActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GameRankActivity_ViewBinding(GameRankActivity target, View source) {
    this.target = target;

    // Throws if no view with that ID exists or if the view is not a ProgressWebView.
    target.progressWebView = Utils.findRequiredViewAsType(source, R.id.progressWebView, "field 'progressWebView'", ProgressWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameRankActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressWebView = null;
  }
}
