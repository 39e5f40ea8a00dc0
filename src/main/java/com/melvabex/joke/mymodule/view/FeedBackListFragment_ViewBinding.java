/*
 * Binds the list fragment's recycler view, refresh layout and feedback entry row from its inflated
 * layout, and sends debounced taps on that row to onLLFeedBackClick. A missing or mistyped id
 * throws during binding. unbind nulls the three fields and detaches the listener, and a second
 * unbind throws.
 */
package com.melvabex.joke.mymodule.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.melvabex.joke.mymodule.R;

public class FeedBackListFragment_ViewBinding implements Unbinder {
  private FeedBackListFragment target;

  /**
   * Kept only so unbind can remove its click listener.
   */
  private View feedBackView;

  @UiThread
  public FeedBackListFragment_ViewBinding(final FeedBackListFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // This view is bound as a field and also wired to a click handler, so it is looked up once and
    // used for both.
    view = Utils.findRequiredView(source, R.id.ll_feed_back, "field 'llFeedBack' and method 'onLLFeedBackClick'");
    target.llFeedBack = Utils.castView(view, R.id.ll_feed_back, "field 'llFeedBack'", LinearLayout.class);
    feedBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLLFeedBackClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedBackListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a repeated unbind fail at the guard above.
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.llFeedBack = null;

    // Detaching the listener stops the view from holding the anonymous class that refers to the
    // fragment.
    feedBackView.setOnClickListener(null);
    feedBackView = null;
  }
}
