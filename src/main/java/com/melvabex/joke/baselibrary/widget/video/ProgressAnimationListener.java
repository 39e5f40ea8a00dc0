/*
 * Animator update listener that copies each animated value into the circular progress bar's
 * animatedProgress field and asks for a redraw, so the bar moves smoothly between values.
 */
package com.melvabex.joke.baselibrary.widget.video;

import android.animation.ValueAnimator;

class ProgressAnimationListener implements ValueAnimator.AnimatorUpdateListener {

    final CustomCircleProgressBar progressBar;

    ProgressAnimationListener(CustomCircleProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce float values, or this Float cast throws.
        progressBar.animatedProgress = (Float) animation.getAnimatedValue();
        progressBar.postInvalidate();
    }
}
