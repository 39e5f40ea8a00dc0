/*
 * Clears the view's animatingIn flag when the show animation finishes; the start and repeat
 * callbacks do nothing.
 */
package com.melvabex.joke.jokemodule.detail.comment;

import android.view.animation.Animation;

class ShowAnimationListener implements Animation.AnimationListener {

    final JokeDetailCommentDetailView view;

    ShowAnimationListener(JokeDetailCommentDetailView view) {
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        view.animatingIn = false;
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
