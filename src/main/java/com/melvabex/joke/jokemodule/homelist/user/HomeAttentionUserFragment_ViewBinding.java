/*
 * Butter Knife binding for HomeAttentionUserFragment: the constructor fills the two @BindView
 * fields from the inflated view, and unbind clears them again.
 */
package com.melvabex.joke.jokemodule.homelist.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.melvabex.joke.baselibrary.widget.rerycleview.HeaderAndFooterRecycleView;
import com.melvabex.joke.jokemodule.R;

public class HomeAttentionUserFragment_ViewBinding implements Unbinder {
  private HomeAttentionUserFragment fragment;

  @UiThread
  public HomeAttentionUserFragment_ViewBinding(HomeAttentionUserFragment fragment, View source) {
    this.fragment = fragment;
    // findRequiredViewAsType throws if the id is missing or the view has another type, putting the
    // quoted field name into that error message.
    fragment.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'recyclerView'", HeaderAndFooterRecycleView.class);
    fragment.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeAttentionUserFragment target = this.fragment;
    // A second unbind fails here, since the first one nulls the fragment reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.fragment = null;
    target.recyclerView = null;
    target.smartRefreshLayout = null;
  }
}
