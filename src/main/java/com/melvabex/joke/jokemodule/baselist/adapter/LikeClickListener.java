/*
 * Plugs into the base like action, which takes the like API and the like button. When that action
 * calls resetAnimation, this forwards the like to the list listener with the holder, article and
 * position captured at bind time.
 */
package com.melvabex.joke.jokemodule.baselist.adapter;

import android.view.View;

import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.componentservice.module.joke.bean.ILikeAction;
import com.melvabex.joke.jokemodule.baselist.JokeListItemListener;
import com.melvabex.joke.jokemodule.baselist.like.particle.number.BaseLikeAction;

class LikeClickListener extends BaseLikeAction {
    final JokeListBaseHolder holder;
    final JokeListItemListener listener;
    final JokeArticle article;
    final int position;

    LikeClickListener(JokeListBaseHolder holder, ILikeAction itemApi, View likeBtn, JokeListItemListener listener, JokeArticle article, int position) {
        super(itemApi, likeBtn);
        this.holder = holder;
        this.listener = listener;
        this.article = article;
        this.position = position;
    }

    @Override
    public void resetAnimation() {
        // The listener callback is skipped when no listener is set.
        if (listener != null) {
            listener.onLikeClicked(holder, article, position);
        }
    }
}
