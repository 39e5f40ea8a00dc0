/*
 * Fills ReportAdapter.DescViewHolder's three view fields from its item view, and nulls them again
 * in unbind. Every lookup is both required and typed. A row layout that lacks one of the ids, or
 * uses another view class, fails as soon as the holder is created.
 */
package com.melvabex.joke.login.userinfo.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvabex.joke.login.R;

public class ReportAdapter$DescViewHolder_ViewBinding implements Unbinder {
  private ReportAdapter.DescViewHolder target;

  /**
   * Runs from the holder's constructor through ButterKnife.bind, with the inflated item view as
   * source.
   */
  @UiThread
  public ReportAdapter$DescViewHolder_ViewBinding(ReportAdapter.DescViewHolder target, View source) {
    this.target = target;

    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportAdapter.DescViewHolder target = this.target;
    // A second unbind throws, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linearLayout = null;
    target.textView = null;
    target.imageView = null;
  }
}
