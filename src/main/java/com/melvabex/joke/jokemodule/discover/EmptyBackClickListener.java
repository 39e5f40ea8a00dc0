package com.melvabex.joke.jokemodule.discover;

import android.app.Activity;
import android.view.View;

/**
 * Closes the topic screen from the back arrow of the empty page.
 */
class EmptyBackClickListener implements View.OnClickListener {
    final TopicDetailFragment fragment;

    EmptyBackClickListener(TopicDetailFragment fragment) {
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
