/*
 * Binds the more-video screen's root layout, top bar and loading container by id, after the parent
 * binding fills the inherited views. unbind nulls these fields again before the parent clears its
 * own.
 */
package com.melvabex.joke.jokemodule.morevideolist;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.melvabex.joke.baselibrary.widget.Topbar;
import com.melvabex.joke.jokemodule.R;
import com.melvabex.joke.jokemodule.baselist.JokeListFragment_ViewBinding;

public class MoreVideoFragment_ViewBinding extends JokeListFragment_ViewBinding {
  /**
   * Null after unbind, which makes a second unbind throw.
   */
  private MoreVideoFragment target9;

  @UiThread
  public MoreVideoFragment_ViewBinding(MoreVideoFragment target9, View view) {
    super(target9, view);
    this.target9 = target9;

    // Each lookup throws when the id is missing or the view has another type, naming the field in
    // the message.
    target9.mLLroot = Utils.findRequiredViewAsType(view, R.id.ll_root, "field 'mLLroot'", LinearLayout.class);
    target9.mTopBar = Utils.findRequiredViewAsType(view, R.id.topbar, "field 'mTopBar'", Topbar.class);
    target9.mFlGloadingContainer = Utils.findRequiredViewAsType(view, R.id.fl_gloading_container, "field 'mFlGloadingContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    MoreVideoFragment target9 = this.target9;
    if (target9 == null) throw new IllegalStateException("Bindings already cleared.");
    this.target9 = null;

    target9.mLLroot = null;
    target9.mTopBar = null;
    target9.mFlGloadingContainer = null;

    super.unbind();
  }
}
