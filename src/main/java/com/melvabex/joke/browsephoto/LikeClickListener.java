/*
 * Sends a like toggle for the activity's article through the current fragment's presenter, which
 * updates tv_fullpic_digg when the request succeeds; currentFragment must be set.
 */
package com.melvabex.joke.browsephoto;

import android.view.View;

final class LikeClickListener implements View.OnClickListener {
    final BrowsePhotosActivity activity;

    LikeClickListener(final BrowsePhotosActivity browsePhotosActivity) {
        this.activity = browsePhotosActivity;
    }

    @Override
    public void onClick(final View view) {
        activity.currentFragment.getPresenter().likeArtic(activity.jokeArticle, activity.tv_fullpic_digg);
    }
}
