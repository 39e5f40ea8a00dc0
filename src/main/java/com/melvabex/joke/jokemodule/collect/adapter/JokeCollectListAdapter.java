/*
 * Extends the shared joke list adapter for a collection list. Every bound row also shows its
 * cancel view, wired to a new CollectCancelClickListener. The host registers a
 * CollectListItemListener through setCancelCollectListener to handle those taps.
 */
package com.melvabex.joke.jokemodule.collect.adapter;

import android.content.Context;
import android.view.View;

import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.jokemodule.baselist.adapter.JokeListAdapter;
import com.melvabex.joke.jokemodule.baselist.adapter.JokeListBaseHolder;
import com.melvabex.joke.jokemodule.detail.comment.DetailCommentAdapter;

public class JokeCollectListAdapter extends JokeListAdapter {

    /**
     * This field is package-private so CollectCancelClickListener can read it on each click. It
     * stays null until setCancelCollectListener is called.
     */
    CollectListItemListener cancelCollectListener;

    public JokeCollectListAdapter(Context context, DetailCommentAdapter.OnClickCommentListener onClickCommentListener) {
        super(context, onClickCommentListener);
    }

    @Override
    protected void bindItemHolder(final JokeListBaseHolder holder, final JokeArticle item, final int position) {
        // Base binding runs first, so the visibility and click listener set below are applied
        // after it for this row.
        super.bindItemHolder(holder, item, position);
        holder.mTvCancelCollect.setVisibility(View.VISIBLE);
        // A new listener is created on each bind, so it always carries the item and position of
        // the latest bind.
        holder.mTvCancelCollect.setOnClickListener(new CollectCancelClickListener(this, holder, item, position));
    }

    public void setCancelCollectListener(CollectListItemListener cancelCollectListener) {
        this.cancelCollectListener = cancelCollectListener;
    }

    public interface CollectListItemListener {
        void onCancelCollectClick(JokeListBaseHolder holder, JokeArticle item, int position);
    }
}
