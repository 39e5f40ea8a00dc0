/*
 * Handles a tap on a collected row's cancel view. It first stops playback when the row's holder is
 * a video holder. It then passes the holder, article and bound position to the adapter's cancel
 * listener, if one is set.
 */
package com.melvabex.joke.jokemodule.collect.adapter;

import android.view.View;

import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.jokemodule.baselist.adapter.JokeListBaseHolder;
import com.melvabex.joke.jokemodule.baselist.adapter.JokeListVideoHolder;

class CollectCancelClickListener implements View.OnClickListener {
    final JokeCollectListAdapter adapter;
    final JokeListBaseHolder holder;

    final JokeArticle item;

    /**
     * This is the adapter position captured when the row was bound, and it is reported unchanged
     * on every click.
     */
    final int position;

    CollectCancelClickListener(JokeCollectListAdapter adapter, JokeListBaseHolder holder, JokeArticle item, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Only video holders get autoStop. Other holder types go straight to the callback.
        if (holder instanceof JokeListVideoHolder) {
            ((JokeListVideoHolder) holder).autoStop();
        }
        // The listener is read from the adapter at click time, not captured at bind time, so a
        // listener set after binding still receives clicks. When it is null, a click only stops
        // video.
        if (adapter.cancelCollectListener != null) {
            adapter.cancelCollectListener.onCancelCollectClick(holder, item, position);
        }
    }
}
