/*
 * Forwards a tap to the listener's onPlayGameClicked with the holder, article and position fixed
 * at construction; nothing happens when there is no listener.
 */
package com.melvabex.joke.jokemodule.baselist.adapter;

import android.view.View;

import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.jokemodule.baselist.JokeListItemListener;

class PlayGameClickListener implements View.OnClickListener{
    final JokeListBaseHolder holder;
    final JokeListItemListener listener;
    final JokeArticle article;
    /**
     * The adapter position captured at bind time, passed to the callback unchanged.
     */
    final int position;
    PlayGameClickListener(JokeListBaseHolder holder,JokeListItemListener listener,JokeArticle article,int position){
        this.holder = holder;
        this.listener = listener;
        this.article = article;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            listener.onPlayGameClicked(holder, article, position);
        }
    }
}
