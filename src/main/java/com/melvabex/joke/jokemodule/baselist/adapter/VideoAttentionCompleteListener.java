/*
 * Passes the attention tip manager's completion signal for a video on to the holder's item
 * listener. The holder's article and position are read at callback time, so they match what the
 * holder shows at that moment.
 */
package com.melvabex.joke.jokemodule.baselist.adapter;

import com.melvabex.joke.jokemodule.homelist.attention.HomeAttentionTipManager;

class VideoAttentionCompleteListener implements HomeAttentionTipManager.OnVideoPlayAttentionCompleteListener {
    final JokeListVideoHolder holder;
    VideoAttentionCompleteListener(JokeListVideoHolder holder){
        this.holder = holder;
    }
    @Override
    public void onVideoAttentionComplete() {
        if (holder.itemListener != null) {
            holder.itemListener.onAttentionComplete(holder,  holder.joke, holder.position);
        }
    }
}
