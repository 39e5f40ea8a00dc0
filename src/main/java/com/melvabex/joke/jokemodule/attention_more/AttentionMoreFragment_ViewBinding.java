/*
 * Butter Knife binding for AttentionMoreFragment. The constructor looks up the three views by id
 * and assigns them to the fragment's fields, throwing if any view is missing or of the wrong type.
 * unbind clears those fields.
 */
package com.melvabex.joke.jokemodule.attention_more;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.melvabex.joke.baselibrary.widget.rerycleview.HeaderAndFooterRecycleView;
import com.melvabex.joke.jokemodule.R;

public class AttentionMoreFragment_ViewBinding implements Unbinder {
  private AttentionMoreFragment fragment;

  @UiThread
  public AttentionMoreFragment_ViewBinding(AttentionMoreFragment fragment, View source) {
    this.fragment = fragment;
    fragment.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
    fragment.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", HeaderAndFooterRecycleView.class);
    fragment.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttentionMoreFragment fragment = this.fragment;
    // A second unbind throws, because the first one cleared the fragment reference.
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the binding no longer holds the
    // fragment.
    this.fragment = null;
    fragment.linearLayout = null;
    fragment.recyclerView = null;
    fragment.refreshLayout = null;
  }
}
