/*
 * Click handler for the landscape attention view: for an author in follow status 3 it follows
 * after a 200 ms delay, and for any other status it leaves fullscreen and opens the author's
 * homepage.
 */
package com.melvabex.joke.jokemodule.widget.video;

import android.view.View;

import com.melvabex.joke.baselibrary.widget.video.manager.MyVideoManager;
import com.melvabex.joke.componentservice.db.table.UserInfo;
import com.melvabex.joke.componentservice.module.userinfo.UserServiceManager;

class VideoLandAttentionClickListener implements View.OnClickListener {
    final VideoLandAttentionView view;
    final UserInfo author;
    final JokeVideoPlayer player;

    VideoLandAttentionClickListener(VideoLandAttentionView view, UserInfo author, JokeVideoPlayer player) {
        this.view = view;
        this.author = author;
        this.player = player;
    }

    @Override
    public void onClick(View view) {
        if (author.getFollowStatus() == 3) {
            // A logged-out user is taken out of fullscreen first; the follow runnable is still
            // posted 200 ms later in both cases.
            if (!UserServiceManager.getInstance().isLogin()) {
                player.backFromFull(this.view.getContext());
            }
            this.view.postDelayed(new AttentionFollowRunnable(this), 200L);
        } else {
            // this.view is the stored attention view, not the clicked view argument; fullscreen is
            // left now and UserProfileOpenRunnable opens the homepage 500 ms later.
            MyVideoManager.backFromFullscreen(this.view.getContext());
            this.view.postDelayed(new UserProfileOpenRunnable(this), 500L);
        }
    }
}
