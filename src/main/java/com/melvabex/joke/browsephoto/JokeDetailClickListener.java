/*
 * Opens the joke detail screen for the activity's article with recommendations turned off; the
 * article is read at click time, so the activity's current field value is what gets opened.
 */
package com.melvabex.joke.browsephoto;

import android.view.View;

import com.melvabex.joke.componentservice.module.joke.JokeNavigator;
import com.melvabex.joke.componentservice.module.joke.bean.JokeDetailArguments;

final class JokeDetailClickListener implements View.OnClickListener {
    final BrowsePhotosActivity activity;

    JokeDetailClickListener(final BrowsePhotosActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        final JokeDetailArguments arguments = new JokeDetailArguments()
                .setJokeArticle(activity.jokeArticle).setShowRecommend(false);
        JokeNavigator.openJokeDetail(activity, arguments);
    }
}
