/*
 * Toggles the recommended-user panel. A view already attached to a parent is hidden, a detached
 * one is shown after a delay, and nothing happens while the view is null.
 */
package com.melvabex.joke.jokemodule.detail;

import android.view.View;

class RecommendUserClickListener implements View.OnClickListener {
    final JokeDetailFragment fragment;

    RecommendUserClickListener(JokeDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (this.fragment.recommendUserView != null) {
            if (this.fragment.recommendUserView.getParent() != null) {
                this.fragment.hideRecommendUser();
            } else {
                this.fragment.showRecommendUserDelayed();
            }
        }
    }
}
