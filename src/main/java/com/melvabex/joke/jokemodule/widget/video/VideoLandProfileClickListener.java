/*
 * Opens the author's homepage from the landscape attention view: it leaves fullscreen at once,
 * then posts UserProfileOpenDelayRunnable on the attention view to run 500 ms later.
 */
package com.melvabex.joke.jokemodule.widget.video;

import android.view.View;

import com.melvabex.joke.baselibrary.widget.video.manager.MyVideoManager;
import com.melvabex.joke.componentservice.db.table.UserInfo;

class VideoLandProfileClickListener implements View.OnClickListener {
    final VideoLandAttentionView view;
    final UserInfo author;

    VideoLandProfileClickListener(VideoLandAttentionView view, UserInfo author) {
        this.view = view;
        this.author = author;
    }

    @Override
    public void onClick(View view) {
        // this.view is the stored attention view; the clicked view argument is not used.
        MyVideoManager.backFromFullscreen(this.view.getContext());
        this.view.postDelayed(new UserProfileOpenDelayRunnable(this), 500L);
    }
}
