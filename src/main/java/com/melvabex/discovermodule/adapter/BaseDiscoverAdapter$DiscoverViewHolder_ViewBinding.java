/*
 * Connects a discover row holder's view fields to the views in the inflated row, found by resource
 * id, and clears them again on unbind. The constructor looks up each required view and casts it to
 * its field's type. unbind nulls the same five fields and works once per binding.
 */
package com.melvabex.discovermodule.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvabex.discovermodule.R;
import com.melvabex.joke.base.baselibrary.image.MyLoadImageView;

public class BaseDiscoverAdapter$DiscoverViewHolder_ViewBinding implements Unbinder {
  private BaseDiscoverAdapter.DiscoverViewHolder target;

  @UiThread
  public BaseDiscoverAdapter$DiscoverViewHolder_ViewBinding(BaseDiscoverAdapter.DiscoverViewHolder target, View source) {
    this.target = target;

    // Each lookup fails at construction if the id is missing from the row layout or the view has
    // another type, and the quoted text names the field in that error.
    target.ivDiscover = Utils.findRequiredViewAsType(source, R.id.iv_discover, "field 'ivDiscover'", MyLoadImageView.class);
    target.tvDiscoverTitle = Utils.findRequiredViewAsType(source, R.id.tv_discover_title, "field 'tvDiscoverTitle'", TextView.class);
    target.tvDiscoverFollowNum = Utils.findRequiredViewAsType(source, R.id.tv_discover_follow_num, "field 'tvDiscoverFollowNum'", TextView.class);
    target.llDiscoverRoot = Utils.findRequiredViewAsType(source, R.id.ll_discover_root, "field 'llDiscoverRoot'", LinearLayout.class);
    target.tvAttention = Utils.findRequiredViewAsType(source, R.id.tv_attention, "field 'tvAttention'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseDiscoverAdapter.DiscoverViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding must be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping target first marks the binding as spent before the holder's fields are cleared.
    this.target = null;

    target.ivDiscover = null;
    target.tvDiscoverTitle = null;
    target.tvDiscoverFollowNum = null;
    target.llDiscoverRoot = null;
    target.tvAttention = null;
  }
}
