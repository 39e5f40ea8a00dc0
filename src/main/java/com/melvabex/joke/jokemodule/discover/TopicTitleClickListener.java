/*
 * Click listener for the topic detail title bar; it keeps a reference to the fragment, but its
 * onClick body is empty, so taps have no effect.
 */
package com.melvabex.joke.jokemodule.discover;

import android.view.View;

/**
 * titleBar点击监听
 */
class TopicTitleClickListener implements View.OnClickListener {
    final TopicDetailFragment fragment;

    TopicTitleClickListener(TopicDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {

    }
}
