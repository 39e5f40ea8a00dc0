/*
 * Forwards a tap on a discover row's follow label to the enclosing adapter's item click listener,
 * passing the row position, its topic and the label view itself.
 */
package com.melvabex.discovermodule.adapter;

import android.view.View;

import com.melvabex.joke.componentservice.http.model.TopicDetail;

class AttentionClickListener implements View.OnClickListener {

    final BaseDiscoverAdapter.DiscoverViewHolder holder;
    final int position;
    final TopicDetail topic;

    AttentionClickListener(BaseDiscoverAdapter.DiscoverViewHolder holder, int position, TopicDetail topic){
        this.holder = holder;
        this.position = position;
        this.topic = topic;
    }

    @Override
    public void onClick(View v) {
         // The adapter is reached through the holder's outerAdapter reference, and the position
         // and topic are the ones captured when bindClickListeners attached this listener.
         holder.outerAdapter.itemClickListener.itemAttentionClick(position,topic, holder.tvAttention);
    }
}
