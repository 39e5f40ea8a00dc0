/*
 * Finishes the animated dismissal of the comment detail view. When the hide animation ends it
 * calls realDismissComment, which removes the fragment and the view and clears the animating-out
 * flag.
 */
package com.melvabex.joke.jokemodule.detail.comment;

import android.view.animation.Animation;

import com.blankj.utilcode.util.LogUtils;

class HideAnimationListener implements Animation.AnimationListener {

    final JokeDetailCommentDetailView view;

    HideAnimationListener(JokeDetailCommentDetailView view) {
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        LogUtils.d("dismissCommentDetail onAnimationEnd");
        view.realDismissComment();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
