/*
 * Handles a tap on a discover row's root layout by asking the enclosing adapter's item listener to
 * open that row's topic. It passes the position and topic captured at bind time.
 */
package com.melvabex.discovermodule.adapter;

import android.view.View;

import com.melvabex.joke.componentservice.http.model.TopicDetail;

class TopicDetailClickListener implements View.OnClickListener {

    final BaseDiscoverAdapter.DiscoverViewHolder holder;
    final int position;
    final TopicDetail topic;

    TopicDetailClickListener(BaseDiscoverAdapter.DiscoverViewHolder holder, int position, TopicDetail topic){
        this.holder = holder;
        this.position = position;
        this.topic = topic;
    }

    @Override
    public void onClick(View v) {
        // The call is skipped while no listener has been set on the adapter through
        // setOnItemClick.
        if(holder.outerAdapter.itemClickListener != null){
            holder.outerAdapter.itemClickListener.itemGotoTopicDetailClick(position,topic);
        }
    }
}
