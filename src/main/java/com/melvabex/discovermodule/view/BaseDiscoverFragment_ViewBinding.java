/*
 * ButterKnife binding that fills the fragment's list and refresh-layout fields from the inflated
 * root and clears them again in unbind. findRequiredViewAsType throws if either id is missing or
 * has a different view type, so a layout without these ids fails at bind time. unbind works once
 * per binding: it nulls target, and a second call throws IllegalStateException.
 */
package com.melvabex.discovermodule.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.melvabex.discovermodule.R;

public class BaseDiscoverFragment_ViewBinding implements Unbinder {
  private BaseDiscoverFragment target;

  @UiThread
  public BaseDiscoverFragment_ViewBinding(BaseDiscoverFragment target, View source) {
    this.target = target;

    target.rvTopic = Utils.findRequiredViewAsType(source, R.id.rv_topic_list, "field 'rvTopic'", RecyclerView.class);
    target.topicRefreshLayout = Utils.findRequiredViewAsType(source, R.id.topic_refreshLayout, "field 'topicRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseDiscoverFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any repeated unbind hit the check above.
    this.target = null;

    target.rvTopic = null;
    target.topicRefreshLayout = null;
  }
}
