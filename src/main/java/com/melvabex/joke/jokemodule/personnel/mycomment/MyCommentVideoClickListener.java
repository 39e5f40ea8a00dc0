/*
 * Sends a click to the holder's commentListener as a full-screen request for the holder's video
 * player, and ignores the click when no listener is set.
 */
package com.melvabex.joke.jokemodule.personnel.mycomment;

import android.view.View;

class MyCommentVideoClickListener implements View.OnClickListener {
    final MyCommentVideoHolder holder;

    MyCommentVideoClickListener(MyCommentVideoHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if(holder.commentListener != null){
            holder.commentListener.onVideoFullScreenClick(holder.videoPlayer);
        }

    }
}
