package com.melvabex.joke.jokemodule.discover;

import android.app.Activity;
import android.view.View;

/**
 * Closes the topic screen from the title bar's back arrow.
 */
class BackClickListener implements View.OnClickListener {
    final TopicDetailFragment fragment;

    BackClickListener(TopicDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Activity activity = fragment.getActivity();
        if (activity != null) {
            activity.finish();
        }
    }
}
