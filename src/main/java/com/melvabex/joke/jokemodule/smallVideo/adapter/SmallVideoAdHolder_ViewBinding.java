/*
 * Fills SmallVideoAdHolder.flContainer by looking up R.id.fl_container in the item view as a
 * FrameLayout, failing if it is missing. unbind clears the field again.
 */
package com.melvabex.joke.jokemodule.smallVideo.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvabex.joke.jokemodule.R;

public class SmallVideoAdHolder_ViewBinding implements Unbinder {
  private SmallVideoAdHolder target;

  @UiThread
  public SmallVideoAdHolder_ViewBinding(SmallVideoAdHolder target, View source) {
    this.target = target;

    target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SmallVideoAdHolder target = this.target;
    // A second unbind call throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flContainer = null;
  }
}
