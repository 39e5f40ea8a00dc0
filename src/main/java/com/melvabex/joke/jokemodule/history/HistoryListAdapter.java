/*
 * Shows watch history rows with the shared JokeListAdapter layout, but hides each row's publish
 * time.
 */
package com.melvabex.joke.jokemodule.history;

import android.content.Context;
import android.view.View;

import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.jokemodule.baselist.adapter.JokeListAdapter;
import com.melvabex.joke.jokemodule.baselist.adapter.JokeListBaseHolder;
import com.melvabex.joke.jokemodule.detail.comment.DetailCommentAdapter;

public class HistoryListAdapter extends JokeListAdapter {

    public HistoryListAdapter(Context context, DetailCommentAdapter.OnClickCommentListener onClickCommentListener) {
        super(context, onClickCommentListener);
    }

    @Override
    protected void bindItemHolder(JokeListBaseHolder holder, JokeArticle item, int position) {
        // The base binding runs first, so setting mTvPublishTime to GONE afterwards overrides any
        // visibility the base set for that view.
        super.bindItemHolder(holder, item, position);
        holder.mTvPublishTime.setVisibility(View.GONE);
    }
}
