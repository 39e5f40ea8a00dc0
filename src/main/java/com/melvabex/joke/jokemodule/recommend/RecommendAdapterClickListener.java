/*
 * Item click listener that stores the article and position captured when the row was bound. On
 * click it reads the adapter's onClickItemListener at that moment, so a listener set after binding
 * still gets clicks, and it does nothing when none is set.
 */
package com.melvabex.joke.jokemodule.recommend;

import android.view.View;

import com.melvabex.joke.componentservice.db.table.JokeArticle;

class RecommendAdapterClickListener implements View.OnClickListener {
    final RecommentVideoAdapter adapter;
    final JokeArticle article;
    final int position;

    RecommendAdapterClickListener(RecommentVideoAdapter adapter, JokeArticle article, int position) {
        this.adapter = adapter;
        this.article = article;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.onClickItemListener != null) {
            adapter.onClickItemListener.onClickItem(article, position);
        }
    }
}
