/*
 * Handles clicks on the player's like, dislike, collect and more icons, telling them apart by
 * comparing the clicked view with each of the player's icon fields.
 */
package com.melvabex.joke.jokemodule.widget.video;

import android.view.View;

import com.melvabex.joke.componentservice.module.userinfo.UserServiceManager;
import com.melvabex.joke.jokemodule.widget.video.listener.CompleteShareClickListener;

/**
 * 点击事件的处理
 *
 */
class JokeVideoControlClickListener implements View.OnClickListener {

    final JokeVideoPlayer player;

    JokeVideoControlClickListener(JokeVideoPlayer video) {
        this.player = video;
    }

    @Override
    public void onClick(View v) {
        // Every click, even on a view that matches none of the icons, first restarts the timer
        // that hides the controls.
        player.startDismissControlViewTimer();
        if (v == player.likeIcon) {
            player.playerHelper.toggleLike(player.article, player.likeIcon);
        } else if (v == player.dislikeIcon) {
            player.playerHelper.toggleDislike(player.article, player.dislikeIcon);
        } else if (v == player.collectIcon) {
            if (!UserServiceManager.getInstance().isLogin()) {
                // If no user is logged in, the player leaves fullscreen first; in either case the
                // collect step runs 200 ms later in a posted runnable.
                player.backFromFull(player.getContext());
            }
            player.postDelayed(new VideoStateRunnable(this), 200);
        } else if (v == player.moreIcon) {
            CompleteShareClickListener completeShareListener = player.completeShareListener;
            // If no share listener is set, the tap does nothing beyond restarting the timer.
            if (completeShareListener != null) {
                completeShareListener.onCompleteShareClick();
                player.hideAllWidget();
            }
        }
    }
}
