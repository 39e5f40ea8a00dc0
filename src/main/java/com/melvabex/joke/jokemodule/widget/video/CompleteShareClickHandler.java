/*
 * Forwards a click on the player's completion share button to the completeShareListener held by
 * the MyCommentVideoPlayer.
 */
package com.melvabex.joke.jokemodule.widget.video;

import android.view.View;

import com.melvabex.joke.jokemodule.widget.video.listener.CompleteShareClickListener;

class CompleteShareClickHandler implements View.OnClickListener {
    final MyCommentVideoPlayer player;

    CompleteShareClickHandler(MyCommentVideoPlayer myCommentVideoPlayer) {
        this.player = myCommentVideoPlayer;
    }

    @Override
    public void onClick(View v) {
        // The listener is read at click time, so one set after this handler was built is still
        // used. A null listener makes the click do nothing.
        CompleteShareClickListener listener = this.player.completeShareListener;
        if(listener != null) {
            listener.onCompleteShareClick();
        }

    }
}
