/*
 * Fills ReportAdapter.TitleViewHolder's row container, title text and arrow image from the item
 * view, and releases them in unbind. The lookups are required and typed. A title layout that lacks
 * tv_title, iv_more or linearLayout, or uses another view class, throws when the holder is built.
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

public class ReportAdapter$TitleViewHolder_ViewBinding implements Unbinder {
  private ReportAdapter.TitleViewHolder target;

  /**
   * Reached through ButterKnife.bind in the holder's constructor, with the holder's item view as
   * source.
   */
  @UiThread
  public ReportAdapter$TitleViewHolder_ViewBinding(ReportAdapter.TitleViewHolder target, View source) {
    this.target = target;

    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportAdapter.TitleViewHolder target = this.target;
    // Calling unbind twice throws, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linearLayout = null;
    target.tvTitle = null;
    target.ivMore = null;
  }
}
