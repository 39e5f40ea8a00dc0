/*
 * Circular progress bar whose progress setter animates instead of jumping. Each call validates the
 * value, cancels any running animation, and starts a new linear one from 0 to the target lasting
 * duration milliseconds. Every animated value goes to a ProgressUpdateListener.
 */
package com.melvabex.joke.jokemodule.widget.horizontalrecommend;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;

import com.blankj.utilcode.util.LogUtils;
import com.melvabex.joke.baselibrary.widget.video.CustomCircleProgressBar;

/**
 * 圆形进度条，按设定时长从 0 动画到目标进度
 */
public class VideoPlayNextCircleProgressBar extends CustomCircleProgressBar {
    /**
     * Animation length in milliseconds; 5000 gives a five-second sweep.
     */
    protected int duration = 5000;

    public VideoPlayNextCircleProgressBar(Context context) {
        super(context);
    }

    private void startAnim(float startProgress) {
        LogUtils.d("testProgress", "startAnim : " + startProgress);
        new Throwable("startAnim"+"startProgress").printStackTrace();
        if (animator != null) {
            animator.cancel();
        }
        // The animation always starts at 0, so a second call restarts the sweep instead of
        // continuing from the value shown.
        animator = ObjectAnimator.ofFloat(0f, startProgress);
        animator.addUpdateListener(new ProgressUpdateListener(this));
        animator.setStartDelay(0);
        animator.setDuration(duration);
        animator.setInterpolator(new LinearInterpolator());
        animator.start();
    }



    @Override
    public synchronized void setProgress(int progress) {
        // Negative values throw. Values above the inherited maxProgress are clamped: with
        // maxProgress 100, setProgress(150) animates from 0 to 100 over 5000 ms.
        if (progress < 0) {
            throw new IllegalArgumentException("progress should not be less than 0");
        }
        if (progress > maxProgress) {
            progress = maxProgress;
        }
        startAnim(progress);
    }

    public VideoPlayNextCircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoPlayNextCircleProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
