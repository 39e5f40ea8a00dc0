/*
 * Toggles following of a list article's author when the follow button is tapped. Status 3 (not
 * followed) sends a follow request and any other status sends an unfollow. The
 * AttentionResultCallback then relabels this holder's button with the result.
 */
package com.melvabex.joke.jokemodule.baselist.adapter;

import android.view.View;

import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.componentservice.module.userinfo.UserServiceManager;
import com.melvabex.joke.componentservice.module.userinfo.attention.AttentionUserCallback;

/**
 * 关注，取关 用户
 */
class FollowClickListener implements View.OnClickListener {

    final JokeListAdapter adapter;
    final JokeListBaseHolder holder;
    final JokeArticle article;

    FollowClickListener(JokeListAdapter adapter, JokeListBaseHolder holder, JokeArticle article) {
        this.adapter = adapter;
        this.holder = holder;
        this.article = article;
    }

    @Override
    public void onClick(View view) {
        // A new callback is built on each click, holding this listener so the result reaches the
        // same holder.
        AttentionUserCallback attentionUserCallback = new AttentionResultCallback(this);

        // 3：未关注
        if (article.getAuthor().getFollowStatus() == 3) {
            UserServiceManager.getInstance().attentionUser(article.getAuthor().getUserId(), attentionUserCallback);
        } else {
            UserServiceManager.getInstance().cancelAttentionUser(article.getAuthor().getUserId(), attentionUserCallback);
        }
    }
}
