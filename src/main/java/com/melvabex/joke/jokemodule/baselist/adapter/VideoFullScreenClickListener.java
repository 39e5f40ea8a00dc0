/*
 * Sends a tap on the fullscreen button to the holder's item listener, reading the holder's article
 * and position at the time of the tap; the tap is ignored when there is no listener.
 */
package com.melvabex.joke.jokemodule.baselist.adapter;

import android.view.View;

class VideoFullScreenClickListener implements View.OnClickListener{
    final JokeListVideoHolder holder;
    VideoFullScreenClickListener(JokeListVideoHolder holder){
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (holder.itemListener != null) {
            holder.itemListener.onVideoFullScreenBtnClicked( holder, holder.joke, holder.position);
        }
    }
}
