/*
 * Forwards a tap to the listener's onMergelistEnterClicked with the video holder, article and
 * position fixed at construction; nothing happens when there is no listener.
 */
package com.melvabex.joke.jokemodule.baselist.adapter;

import android.view.View;

import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.jokemodule.baselist.JokeListItemListener;

class MergeEnterClickListener implements View.OnClickListener{
    /**
     * Typed as the video holder, so this listener can be built only for video rows.
     */
    final JokeListVideoHolder holder;
    final JokeListItemListener listener;
    final JokeArticle article;
    final  int position;
    MergeEnterClickListener(JokeListVideoHolder holder,JokeListItemListener listener,JokeArticle article,int position){
           this.holder = holder;
           this.listener = listener;
           this.article = article;
           this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            listener.onMergelistEnterClicked(holder, article, position);
        }

    }
}
