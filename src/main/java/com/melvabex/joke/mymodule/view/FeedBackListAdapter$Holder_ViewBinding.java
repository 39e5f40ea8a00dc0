/*
 * Fills the four view fields of a feedback row holder from the row's view and nulls them again in
 * unbind. A missing or mistyped id throws while binding, and a second unbind throws.
 */
package com.melvabex.joke.mymodule.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvabex.joke.componentservice.widget.HeaderView;
import com.melvabex.joke.mymodule.R;

public class FeedBackListAdapter$Holder_ViewBinding implements Unbinder {
  private FeedBackListAdapter.Holder target;

  @UiThread
  public FeedBackListAdapter$Holder_ViewBinding(FeedBackListAdapter.Holder target, View source) {
    this.target = target;

    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.headerView = Utils.findRequiredViewAsType(source, R.id.headerView, "field 'headerView'", HeaderView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    // The adapter builds this holder for both the left and right row layouts, so each of them
    // needs a FeedBackListPicView with id ll_pic and the other three ids.
    target.llPic = Utils.findRequiredViewAsType(source, R.id.ll_pic, "field 'llPic'", FeedBackListPicView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedBackListAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any further unbind hit the guard above.
    this.target = null;

    target.tvTime = null;
    target.headerView = null;
    target.tvContent = null;
    target.llPic = null;
  }
}
