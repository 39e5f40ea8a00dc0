/*
 * ButterKnife-style binder that fills FeedbackUploadDialog's tvTitle and progressBar from its
 * layout and sets them to null again on unbind.
 */
package com.melvabex.joke.mymodule;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class FeedbackUploadDialog_ViewBinding implements Unbinder {
  private FeedbackUploadDialog target;

  @UiThread
  public FeedbackUploadDialog_ViewBinding(FeedbackUploadDialog target) {
    // The single-argument form searches the dialog window's decor view. Its content must already
    // be in place, because findRequiredViewAsType throws when a view is missing.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedbackUploadDialog_ViewBinding(FeedbackUploadDialog target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedbackUploadDialog target = this.target;
    // Because target is nulled on the first call, a second unbind throws instead of quietly
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.progressBar = null;
  }
}
