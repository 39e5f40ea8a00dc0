/*
 * Copies each animation frame's value into the progress bar's animatedProgress field, then
 * requests a redraw through postInvalidate.
 */
package com.melvabex.joke.jokemodule.widget.horizontalrecommend;

import android.animation.ValueAnimator;

class ProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    final VideoPlayNextCircleProgressBar bar;

    ProgressUpdateListener(VideoPlayNextCircleProgressBar bar) {
        this.bar = bar;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast requires an animator that produces Float values; any other value type throws
        // ClassCastException.
        float animatedFraction = (Float) animation.getAnimatedValue();
        bar.animatedProgress = animatedFraction;
        bar.postInvalidate();
    }
}
