/*
 * Shows a topic's article list with the shared JokeListAdapter rows, except that each row's topic
 * section is hidden.
 */
package com.melvabex.joke.jokemodule.discover;

import android.content.Context;
import android.view.View;

import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.jokemodule.baselist.adapter.JokeListAdapter;
import com.melvabex.joke.jokemodule.baselist.adapter.JokeListBaseHolder;
import com.melvabex.joke.jokemodule.detail.comment.DetailCommentAdapter;

public class TopicListAdapter extends JokeListAdapter {

    public TopicListAdapter(Context context, DetailCommentAdapter.OnClickCommentListener onClickCommentListener) {
        super(context, onClickCommentListener);
    }

    @Override
    protected void bindItemHolder(JokeListBaseHolder holder, JokeArticle item, int position) {
        // The base binding runs first, so setting mLlTopic to GONE afterwards overrides any
        // visibility the base set for that view.
        super.bindItemHolder(holder, item, position);
        holder.mLlTopic.setVisibility(View.GONE);
    }
}
