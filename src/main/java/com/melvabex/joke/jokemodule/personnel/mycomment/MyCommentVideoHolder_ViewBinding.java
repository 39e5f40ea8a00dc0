/*
 * Extends the base row binding with the video player. The constructor binds every base field
 * through super and then looks up the player by id. unbind clears the player before delegating to
 * the base unbind, so a second unbind throws here before reaching the base class.
 */
package com.melvabex.joke.jokemodule.personnel.mycomment;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.melvabex.joke.jokemodule.R;
import com.melvabex.joke.jokemodule.widget.video.MyCommentVideoPlayer;

public class MyCommentVideoHolder_ViewBinding extends MyCommentHolder_ViewBinding {
  private MyCommentVideoHolder target10;

  @UiThread
  public MyCommentVideoHolder_ViewBinding(MyCommentVideoHolder target10, View source) {
    super(target10, source);
    this.target10 = target10;

    target10.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'videoPlayer'", MyCommentVideoPlayer.class);
  }

  @Override
  public void unbind() {
    MyCommentVideoHolder target10 = this.target10;
    if (target10 == null) throw new IllegalStateException("Bindings already cleared.");
    this.target10 = null;

    target10.videoPlayer = null;

    super.unbind();
  }
}
