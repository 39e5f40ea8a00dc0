/*
 * Opens the dislike popup for a joke item when its arrow is tapped. It inflates the dislike layout
 * and has DislikePopupManager show it. It then labels the author-block option with the author's
 * nickname and routes taps on both the uninterested and author-block options to one
 * DislikeClickListener built from this object and the shown window.
 */
package com.melvabex.joke.jokemodule.analytics;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.melvabex.joke.baselibrary.widget.FollowArrowView;
import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.jokemodule.R;
import com.melvabex.joke.jokemodule.baselist.adapter.JokeListBaseHolder;
import com.melvabex.joke.jokemodule.ttad.AdDislikeListener;

class AuthorDislikeClickListener implements View.OnClickListener {
    final @NonNull DislikePopupManager popupManager;
    final @NonNull FollowArrowView arrowView;
    final @NonNull JokeListBaseHolder holder;
    final @NonNull JokeArticle item;
    final @NonNull AdDislikeListener listener;

    AuthorDislikeClickListener(@NonNull DislikePopupManager popupManager,
                               @NonNull FollowArrowView arrowView,
                               @NonNull JokeListBaseHolder holder,
                               @NonNull JokeArticle item,
                               @NonNull AdDislikeListener listener) {
        this.popupManager = popupManager;
        this.arrowView = arrowView;
        this.holder = holder;
        this.item = item;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        View popView = LayoutInflater.from(arrowView.getContext()).inflate(R.layout
                .joke_layout_dislike, null);
        PopupWindow window = popupManager.showPopup(arrowView, popView);

        // The same instance is set on both options below, and it receives the window returned by
        // showPopup.
        DislikeClickListener dlistener = new DislikeClickListener(this, window);

        ((TextView) popView.findViewById(R.id.disauthor)).setText("屏蔽作者：" + item.getAuthor().getNickName());
        popView.findViewById(R.id.uninterested).setOnClickListener(dlistener);
        popView.findViewById(R.id.disauthor).setOnClickListener(dlistener);
    }
}
