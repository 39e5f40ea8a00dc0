/*
 * Binds the history fragment's root layout, loading container and top bar to its fields after the
 * base JokeListFragment bindings are made, and clears them again on unbind.
 */
package com.melvabex.joke.jokemodule.history;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.melvabex.joke.baselibrary.widget.Topbar;
import com.melvabex.joke.jokemodule.R;
import com.melvabex.joke.jokemodule.baselist.JokeListFragment_ViewBinding;

public class HistoryListFragment_ViewBinding extends JokeListFragment_ViewBinding {
  private HistoryListFragment target;

  @UiThread
  public HistoryListFragment_ViewBinding(HistoryListFragment target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup is required: a missing view, or one of the wrong type, makes
    // findRequiredViewAsType throw, naming the quoted field in its message.
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.mFlGloadingContainer = Utils.findRequiredViewAsType(source, R.id.fl_gloading_container, "field 'mFlGloadingContainer'", FrameLayout.class);
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopBar'", Topbar.class);
  }

  @Override
  public void unbind() {
    HistoryListFragment target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llRoot = null;
    target.mFlGloadingContainer = null;
    target.mTopBar = null;

    super.unbind();
  }
}
