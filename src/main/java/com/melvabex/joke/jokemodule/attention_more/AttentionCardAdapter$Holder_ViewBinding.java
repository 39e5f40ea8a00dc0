/*
 * Binds the seven view fields of an attention card holder to views found by ID in the item layout,
 * and clears them again on unbind. Each required lookup throws if the view is missing or has the
 * wrong type, and the message names the field.
 */
package com.melvabex.joke.jokemodule.attention_more;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvabex.joke.base.baselibrary.image.MyLoadImageView;
import com.melvabex.joke.jokemodule.R;

public class AttentionCardAdapter$Holder_ViewBinding implements Unbinder {
  private AttentionCardAdapter.Holder target;

  @UiThread
  public AttentionCardAdapter$Holder_ViewBinding(AttentionCardAdapter.Holder target, View source) {
    this.target = target;

    // Lookups run against the passed source view, which the holder constructor supplies as its
    // item view through ButterKnife.bind.
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", MyLoadImageView.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tvDuration'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    target.tvPlayNum = Utils.findRequiredViewAsType(source, R.id.tv_play_num, "field 'tvPlayNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttentionCardAdapter.Holder target = this.target;
    // A second unbind throws because the first one cleared target; target is nulled before the
    // views so this check holds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linearLayout = null;
    target.imageView = null;
    target.tvDuration = null;
    target.tvTitle = null;
    target.tvType = null;
    target.ivBg = null;
    target.tvPlayNum = null;
  }
}
