package com.melvabex.joke.jokemodule.homelist.attention;

import android.view.View;

import com.melvabex.joke.jokemodule.attention_more.AttentionMoreActivity;

/**
 * The no-new-content header when the server allows the jump to authors' pages: opens the "more
 * people to follow" screen.
 */
class AttentionMoreListener implements View.OnClickListener {
    final AttentionArticleListFragment fragment;

    AttentionMoreListener(AttentionArticleListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        AttentionMoreActivity.start(v.getContext());
    }
}
