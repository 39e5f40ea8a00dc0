/*
 * Butter Knife binding for the adapter's row holder. The constructor looks up the five row views
 * by id in the inflated item view and assigns them to the holder's public fields. unbind clears
 * those fields again. findRequiredViewAsType throws an exception that names the field when a view
 * is missing or has the wrong type.
 */
package com.melvabex.joke.login.attention.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvabex.joke.componentservice.widget.HeaderView;
import com.melvabex.joke.login.R;

public class AttentionUserAdapter$Holder_ViewBinding implements Unbinder {
  private AttentionUserAdapter.Holder target;

  @UiThread
  public AttentionUserAdapter$Holder_ViewBinding(AttentionUserAdapter.Holder target, View source) {
    this.target = target;

    // These ids come from R, while the holder's annotations use R2. Each id must exist in the row
    // layout that onCreateViewHolder inflates, or construction fails.
    target.mHeaderView = Utils.findRequiredViewAsType(source, R.id.header_view, "field 'mHeaderView'", HeaderView.class);
    target.mTvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'mTvNickname'", TextView.class);
    target.mTvSign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'mTvSign'", TextView.class);
    target.mTvAttentionBtn = Utils.findRequiredViewAsType(source, R.id.tv_attention_btn, "field 'mTvAttentionBtn'", TextView.class);
    target.mTvAttentionNum = Utils.findRequiredViewAsType(source, R.id.tv_attention_num, "field 'mTvAttentionNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttentionUserAdapter.Holder target = this.target;
    // Each binding can be cleared once. The first call nulls target, so a second call throws here
    // instead of touching the holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeaderView = null;
    target.mTvNickname = null;
    target.mTvSign = null;
    target.mTvAttentionBtn = null;
    target.mTvAttentionNum = null;
  }
}
