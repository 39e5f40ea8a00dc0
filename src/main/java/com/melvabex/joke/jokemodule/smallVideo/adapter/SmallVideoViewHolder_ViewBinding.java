/*
 * Fills SmallVideoViewHolder.smallVideoPlayer by finding R.id.smallVideoPlayer in the item view
 * and casting it to SmallVideoPlayer, failing if the view is missing. unbind nulls the field.
 */
package com.melvabex.joke.jokemodule.smallVideo.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvabex.joke.jokemodule.R;
import com.melvabex.joke.jokemodule.widget.video.SmallVideoPlayer;

public class SmallVideoViewHolder_ViewBinding implements Unbinder {
  private SmallVideoViewHolder target;

  @UiThread
  public SmallVideoViewHolder_ViewBinding(SmallVideoViewHolder target, View source) {
    this.target = target;

    target.smallVideoPlayer = Utils.findRequiredViewAsType(source, R.id.smallVideoPlayer, "field 'smallVideoPlayer'", SmallVideoPlayer.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SmallVideoViewHolder target = this.target;
    // Calling unbind twice throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smallVideoPlayer = null;
  }
}
