/*
 * Connects the player's share button shown on completion to the holder's item listener, passing
 * the holder's current article and position. Nothing is done when the share view is shown.
 */
package com.melvabex.joke.jokemodule.baselist.adapter;

import com.melvabex.joke.jokemodule.widget.video.listener.CompleteShareClickListener;

class VideoShareClickListener implements CompleteShareClickListener {
    final JokeListVideoHolder holder;
    VideoShareClickListener(JokeListVideoHolder holder){
        this.holder = holder;
    }

    @Override
    public void onCompleteShareClick() {
        if (holder.itemListener != null) {
            holder.itemListener.onShareClicked(holder, holder.joke, holder.position);
        }
    }

    @Override
    public void onVideoShareViewShow() {

    }
}
