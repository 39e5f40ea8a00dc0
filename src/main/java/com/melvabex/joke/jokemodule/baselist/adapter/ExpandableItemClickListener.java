/*
 * Maps the expandable text view's two kinds of click to the list listener. A tap on the text body
 * opens the item the same way as an ordinary item click, while a tap on the inline span goes to
 * the comment callback.
 */
package com.melvabex.joke.jokemodule.baselist.adapter;

import android.view.View;

import com.melvabex.joke.baselibrary.widget.ExpandableTextView;
import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.jokemodule.baselist.JokeListItemListener;

class ExpandableItemClickListener implements ExpandableTextView.OnExpandableClickListener {
    final JokeListBaseHolder holder;
    final JokeListItemListener listener;
    final JokeArticle article;
    final int position;

    ExpandableItemClickListener(JokeListBaseHolder holder, JokeListItemListener listener, JokeArticle article, int position) {
        this.holder = holder;
        this.listener = listener;
        this.article = article;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Both callbacks are skipped without any effect when no listener is set.
        if (listener != null) {
            listener.onItemClicked(holder, article, position);
        }
    }

    @Override
    public void onSpanClick() {
        if (listener != null) {
            listener.onCommentClicked(holder, article, position);
        }
    }
}
