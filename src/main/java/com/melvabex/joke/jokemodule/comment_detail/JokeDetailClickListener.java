/*
 * Opens the joke detail screen for the fragment's articleId when clicked.
 */
package com.melvabex.joke.jokemodule.comment_detail;

import android.view.View;

import com.melvabex.joke.componentservice.module.joke.bean.JokeDetailArguments;
import com.melvabex.joke.jokemodule.detail.JokeDetailActivity;

class JokeDetailClickListener implements View.OnClickListener {
    
    final CommentDetailFragment fragment;

    JokeDetailClickListener(CommentDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // 跳转详情
        JokeDetailArguments arguments = new JokeDetailArguments()
                .setJokeId(fragment.articleId)
                .setToCommentPlace(false)
                .setCanSaveHistory(true);
        // The arguments ask for the article itself rather than its comment section, and allow the
        // visit to be saved to history.
        JokeDetailActivity.start(fragment.getContext(), arguments);
    }
}
