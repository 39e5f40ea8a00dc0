/*
 * A BezierCircleHeader whose finish step clears the inherited flags n and p, then runs a 200 ms
 * accelerating animation from 0 to 1. HeaderAnimationListener feeds each frame's value into the
 * inherited field l and redraws the header.
 */
package com.melvabex.joke.baselibrary.widget.refresh;

import android.animation.ValueAnimator;
import android.content.Context;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.animation.AccelerateInterpolator;

import com.scwang.smartrefresh.header.BezierCircleHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class MyBezierCircleHeader extends BezierCircleHeader {

    public MyBezierCircleHeader(Context context) {
        super(context);
    }

    public MyBezierCircleHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyBezierCircleHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int onFinish(@NonNull RefreshLayout layout, boolean success) {
        // Both flags are cleared before the animator starts, so the first animation frame already
        // sees them false.
        n = false;
        p = false;
        final ValueAnimator animator = ValueAnimator.ofFloat(0, 1);
        animator.addUpdateListener(new HeaderAnimationListener(this));
        animator.setInterpolator(new AccelerateInterpolator());
        animator.setDuration(200);
        animator.start();
        // The returned 200 matches the animator duration set above, so change both together.
        return 200;
    }

}
