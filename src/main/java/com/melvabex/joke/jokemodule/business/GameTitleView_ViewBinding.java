/*
 * Binds GameTitleView's back frame, close text and title fields, and attaches debounced click
 * listeners to the back and close views. The clickable views are kept in fields so that unbind can
 * detach their listeners. unbind also clears the fields and throws if called a second time.
 */
package com.melvabex.joke.jokemodule.business;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvabex.joke.jokemodule.R;

public class GameTitleView_ViewBinding implements Unbinder {
  private GameTitleView target;

  private View flBackView;
  private View tvCloseView;

  @UiThread
  public GameTitleView_ViewBinding(GameTitleView target) {
    // The view is both target and search root, since its children were inflated into it.
    this(target, target);
  }

  @UiThread
  public GameTitleView_ViewBinding(final GameTitleView target, View source) {
    this.target = target;

    View view;
    // findRequiredView followed by castView keeps missing-view and wrong-type failures apart; the
    // text names the field and click method in either error.
    view = Utils.findRequiredView(source, R.id.fl_back, "field 'flBack' and method 'onFlBackClick'");
    target.flBack = Utils.castView(view, R.id.fl_back, "field 'flBack'", FrameLayout.class);
    flBackView = view;
    view.setOnClickListener(new GameTitleFlBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_close, "field 'tvClose' and method 'onTvCloseClick'");
    target.tvClose = Utils.castView(view, R.id.tv_close, "field 'tvClose'", TextView.class);
    tvCloseView = view;
    view.setOnClickListener(new GameTitleCloseClickListener(this, target));
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameTitleView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flBack = null;
    target.tvClose = null;
    target.tvTitle = null;

    flBackView.setOnClickListener(null);
    flBackView = null;
    tvCloseView.setOnClickListener(null);
    tvCloseView = null;
  }
}
