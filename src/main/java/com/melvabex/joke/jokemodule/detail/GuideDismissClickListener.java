/*
 * Click handler that hides the container fragment's guide overlay by setting mFlGuideContainer to
 * GONE, which also removes it from layout.
 */
package com.melvabex.joke.jokemodule.detail;

import android.view.View;

class GuideDismissClickListener implements View.OnClickListener {
    final JokeDetailContainerFragment container;

    GuideDismissClickListener(JokeDetailContainerFragment jokeDetailContainerFragment) {
        this.container = jokeDetailContainerFragment;
    }

    @Override
    public void onClick(View view) {
        this.container.mFlGuideContainer.setVisibility(View.GONE);
    }
}
