/*
 * Handles a tap on a joke card's delete button. It first stops playback through autoStop when the
 * holder is a video holder. It then hands the holder, article and position to the adapter's
 * CardListItemListener, if one is set.
 */
package com.melvabex.joke.jokemodule.card.adapter;

import android.view.View;

import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.jokemodule.baselist.adapter.JokeListBaseHolder;
import com.melvabex.joke.jokemodule.baselist.adapter.JokeListVideoHolder;

class DeleteCardClickListener implements View.OnClickListener {
    final JokeListBaseHolder holder;
    final JokeArticle item;
    /**
     * This is the position when the row was bound, since the adapter builds a new listener on each
     * bind.
     */
    final int position;
    final JokeCardListAdapter adapter;

    DeleteCardClickListener(JokeCardListAdapter adapter, JokeListBaseHolder holder, JokeArticle item, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (holder instanceof JokeListVideoHolder) {
            ((JokeListVideoHolder)holder).autoStop();
        }
        if (adapter.cardListItemListener != null) {
            adapter.cardListItemListener.onDeleteCardClick(holder, item, position);
        }
    }
}
