/*
 * Binds the dialog's cancel and OK text views to their layout ids and nulls them on unbind. The
 * one-argument constructor searches from the dialog window's decor view, so setContentView must
 * have run first. A second unbind throws IllegalStateException.
 */
package com.melvabex.joke.mymodule.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvabex.joke.baselibrary.widget.NormalTextView;
import com.melvabex.joke.mymodule.R;

public class FeedBackDialog_ViewBinding implements Unbinder {
  private FeedBackDialog target;

  @UiThread
  public FeedBackDialog_ViewBinding(FeedBackDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedBackDialog_ViewBinding(FeedBackDialog target, View source) {
    this.target = target;

    // Each lookup fails fast if the id is missing or the view is not a NormalTextView.
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", NormalTextView.class);
    target.tvOk = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tvOk'", NormalTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedBackDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCancel = null;
    target.tvOk = null;
  }
}
