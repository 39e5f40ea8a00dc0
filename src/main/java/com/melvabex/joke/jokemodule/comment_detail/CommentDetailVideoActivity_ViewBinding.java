/*
 * Binds the two views of the comment video screen into CommentDetailVideoActivity fields and
 * clears them again. The one-argument constructor looks the views up in the activity's window
 * decor view. unbind nulls both fields and throws IllegalStateException if it is called a second
 * time.
 */
package com.melvabex.joke.jokemodule.comment_detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvabex.joke.jokemodule.R;
import com.melvabex.joke.jokemodule.widget.video.CommentSingleVideoPlayer;

public class CommentDetailVideoActivity_ViewBinding implements Unbinder {
  private CommentDetailVideoActivity target;

  @UiThread
  public CommentDetailVideoActivity_ViewBinding(CommentDetailVideoActivity target) {
    // Searches the decor view, so the content view must already be set before binding, or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommentDetailVideoActivity_ViewBinding(CommentDetailVideoActivity target, View source) {
    this.target = target;

    target.mllRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'mllRoot'", LinearLayout.class);
    target.mVideoPlayer = Utils.findRequiredViewAsType(source, R.id.videoPlayer, "field 'mVideoPlayer'", CommentSingleVideoPlayer.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentDetailVideoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mllRoot = null;
    target.mVideoPlayer = null;
  }
}
