/*
 * Looks up the five row views of a SearchUserAdapter.Holder by id in source and assigns them to
 * the holder's fields. The lookup fails if a view is missing or has another type. unbind nulls
 * those fields and the stored target, so it can succeed only once.
 */
package com.melvabex.joke.jokemodule.chedansearch.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvabex.joke.componentservice.widget.HeaderView;
import com.melvabex.joke.jokemodule.R;

public class SearchUserAdapter$Holder_ViewBinding implements Unbinder {
  private SearchUserAdapter.Holder target;

  @UiThread
  public SearchUserAdapter$Holder_ViewBinding(SearchUserAdapter.Holder target, View source) {
    this.target = target;

    // A failed lookup throws with the quoted field name in its message, and the holder is left
    // partly bound.
    target.rluser = Utils.findRequiredViewAsType(source, R.id.rluser, "field 'rluser'", RelativeLayout.class);
    target.headerView = Utils.findRequiredViewAsType(source, R.id.hv_head, "field 'headerView'", HeaderView.class);
    target.nickname = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'nickname'", TextView.class);
    target.fans = Utils.findRequiredViewAsType(source, R.id.fans, "field 'fans'", TextView.class);
    target.tvAttention = Utils.findRequiredViewAsType(source, R.id.tv_attention, "field 'tvAttention'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchUserAdapter.Holder target = this.target;
    // A repeated unbind throws here, because target was already cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rluser = null;
    target.headerView = null;
    target.nickname = null;
    target.fans = null;
    target.tvAttention = null;
  }
}
