/*
 * On a click, follows the article's author when the author's follow status is 3 and unfollows
 * otherwise. Both calls get a fresh AttentionCallback, which reads this listener's adapter, holder
 * and article to report the event and relabel the button.
 */
package com.melvabex.joke.jokemodule.morevideolist;

import android.view.View;

import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.componentservice.module.userinfo.UserServiceManager;
import com.melvabex.joke.jokemodule.baselist.adapter.JokeListBaseHolder;

class AttentionClickListener implements View.OnClickListener {

    final JokeMoreVideoListAdapter adapter;
    final JokeListBaseHolder holder;
    final JokeArticle article;

    AttentionClickListener(JokeMoreVideoListAdapter adapter, JokeListBaseHolder holder, JokeArticle article) {
        this.adapter = adapter;
        this.holder = holder;
        this.article = article;
    }

    @Override
    public void onClick(View view) {
        AttentionCallback callback = new AttentionCallback(this);
        // 3 is the status AttentionCallback labels with the user_attention text; statuses 1, 2 and
        // any other value take the cancel path.
        if (this.article.getAuthor().getFollowStatus() == 3) {
            UserServiceManager.getInstance().attentionUser(article.getAuthor().getUserId(), callback);
        } else {
            UserServiceManager.getInstance().cancelAttentionUser(article.getAuthor().getUserId(), callback);
        }
    }

}
