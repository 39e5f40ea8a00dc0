/*
 * Forwards a click on a row's card-delete icon, with the row's holder, article and bound position,
 * to the adapter's item listener.
 */
package com.melvabex.joke.jokemodule.personnel.dynamic.article;

import android.view.View;

import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.jokemodule.baselist.adapter.JokeListBaseHolder;

class DeleteCardClickListener implements View.OnClickListener {

    final DynamicArticleListAdapter adapter;
    final JokeListBaseHolder holder;
    final JokeArticle item;
    final int position;

    DeleteCardClickListener(DynamicArticleListAdapter adapter, JokeListBaseHolder holder, JokeArticle item, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // itemListener is read at click time, so a listener set after binding still gets clicks;
        // with none set, the click does nothing.
        if (adapter.itemListener != null) {
            adapter.itemListener.onDeleteArticleClick(holder, item, position);
        }
    }
}
