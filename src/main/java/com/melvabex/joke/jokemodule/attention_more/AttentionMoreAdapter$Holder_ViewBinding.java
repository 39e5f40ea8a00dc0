/*
 * Binds the six view fields of an attention-more row holder by ID, including the nested card list,
 * and nulls them on unbind. Each required lookup throws with the field name if the view is absent
 * or of another type.
 */
package com.melvabex.joke.jokemodule.attention_more;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvabex.joke.componentservice.widget.HeaderView;
import com.melvabex.joke.jokemodule.R;

public class AttentionMoreAdapter$Holder_ViewBinding implements Unbinder {
  private AttentionMoreAdapter.Holder target;

  @UiThread
  public AttentionMoreAdapter$Holder_ViewBinding(AttentionMoreAdapter.Holder target, View source) {
    this.target = target;

    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
    target.headerView = Utils.findRequiredViewAsType(source, R.id.headerView, "field 'headerView'", HeaderView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tvNickName'", TextView.class);
    target.tvAttentionCount = Utils.findRequiredViewAsType(source, R.id.tv_attention_count, "field 'tvAttentionCount'", TextView.class);
    target.tvAttention = Utils.findRequiredViewAsType(source, R.id.tv_attention, "field 'tvAttention'", TextView.class);
    // The recycler view must be bound here before the holder constructor goes on to set its layout
    // manager and adapter.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttentionMoreAdapter.Holder target = this.target;
    // Unbinding twice throws, since the first call clears target before nulling each view field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linearLayout = null;
    target.headerView = null;
    target.tvNickName = null;
    target.tvAttentionCount = null;
    target.tvAttention = null;
    target.recyclerView = null;
  }
}
