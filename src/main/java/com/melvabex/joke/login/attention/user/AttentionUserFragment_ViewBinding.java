/*
 * Butter Knife binding for the fragment. The constructor finds the refresh layout and the recycler
 * view by id in the inflated root and stores them in the fragment's fields; it throws if either
 * view is missing or has the wrong type. unbind nulls both fields.
 */
package com.melvabex.joke.login.attention.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvabex.joke.baselibrary.widget.refresh.PreLoadMoreSmartRefreshLayout;
import com.melvabex.joke.baselibrary.widget.rerycleview.HeaderAndFooterRecycleView;
import com.melvabex.joke.login.R;

public class AttentionUserFragment_ViewBinding implements Unbinder {
  private AttentionUserFragment target;

  @UiThread
  public AttentionUserFragment_ViewBinding(AttentionUserFragment target, View source) {
    this.target = target;

    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSmartRefreshLayout'", PreLoadMoreSmartRefreshLayout.class);
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRecycleView'", HeaderAndFooterRecycleView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttentionUserFragment target = this.target;
    // A binding can be cleared once. After the first unbind, target is null and any further call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.mRecycleView = null;
  }
}
