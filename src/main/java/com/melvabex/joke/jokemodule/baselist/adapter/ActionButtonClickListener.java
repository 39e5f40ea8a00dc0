/*
 * Routes taps on an item's action buttons to the list listener, choosing the callback by the
 * tapped view's id. One instance holds the holder, article and position given at bind time and
 * passes them unchanged to each callback; ids that match no branch are ignored.
 */
package com.melvabex.joke.jokemodule.baselist.adapter;

import android.view.View;

import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.jokemodule.R;
import com.melvabex.joke.jokemodule.analytics.EventReporter;
import com.melvabex.joke.jokemodule.baselist.JokeListItemListener;

class ActionButtonClickListener implements View.OnClickListener {
    final JokeListBaseHolder holder;
    final JokeListItemListener listener;
    final JokeArticle article;
    final int position;

    ActionButtonClickListener(JokeListBaseHolder holder, JokeListItemListener listener, JokeArticle article, int position) {
        this.holder = holder;
        this.listener = listener;
        this.article = article;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // With no listener set, every tap does nothing, and that includes the analytics report for
        // the comment button.
        if (listener != null) {
            if (v.getId() == R.id.ll_like) {
                // 点赞在此不处理
            } else if (v.getId() == R.id.ll_dislike) {
                listener.onDislikeClicked(holder, article, position);
            } else if (v.getId() == R.id.ll_comment) {
                listener.onCommentClicked(holder, article, position);
                // The comment tap is reported to analytics after the listener has run; no other
                // button reports from here.
                EventReporter.reportEvent18(article);
            } else if (v.getId() == R.id.ll_share) {
                listener.onShareClicked(holder, article, position);
            } else if (v.getId() == R.id.iv_share_wechat) {
                listener.onWechatShareClicked(holder, article, position);
            }
        }
    }
}
