/*
 * Animator callback for MyBezierCircleHeader: each frame copies the animated Float into the
 * header's l field, then invalidates the header so it redraws.
 */
package com.melvabex.joke.baselibrary.widget.refresh;

import android.animation.ValueAnimator;

class HeaderAnimationListener implements ValueAnimator.AnimatorUpdateListener {

    final MyBezierCircleHeader header;

    HeaderAnimationListener(MyBezierCircleHeader header) {
        this.header = header;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        header.l = (Float) animation.getAnimatedValue();
        header.invalidate();
    }
}
