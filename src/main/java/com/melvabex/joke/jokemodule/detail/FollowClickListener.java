/*
 * Toggles following of the article's author. A follow status of 3 sends a follow request and any
 * other status cancels, passing the author's user id and the fragment to the user service.
 */
package com.melvabex.joke.jokemodule.detail;

import android.view.View;

import com.melvabex.joke.componentservice.module.userinfo.UserServiceManager;

class FollowClickListener implements View.OnClickListener {
    final JokeDetailFragment fragment;

    FollowClickListener(JokeDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (this.fragment.article.getAuthor().getFollowStatus() == 3) {
            UserServiceManager.getInstance().attentionUser(this.fragment.article.getAuthor().getUserId(), this.fragment);
        } else {
            UserServiceManager.getInstance().cancelAttentionUser(this.fragment.article.getAuthor().getUserId(), this.fragment);
        }
    }
}
