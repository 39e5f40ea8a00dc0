/*
 * Forwards any click on the view to the owning JokeDetailFragment's shareArticle2, without
 * checking which view was clicked.
 */
package com.melvabex.joke.jokemodule.detail;

import android.view.View;

class ActionClickListener implements View.OnClickListener {
    final JokeDetailFragment fragment;

    ActionClickListener(JokeDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.shareArticle2();
    }
}
