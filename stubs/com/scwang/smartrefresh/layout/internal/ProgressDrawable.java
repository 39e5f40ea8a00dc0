/*
 * Stand-in for SmartRefreshLayout 1.x's ProgressDrawable (not served on Maven Central, only its AndroidX 2.x
 * rewrite): the classic loading wheel, twelve fading spokes turning while started.
 */
package com.scwang.smartrefresh.layout.internal;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.animation.LinearInterpolator;

import com.scwang.smartrefresh.layout.util.DensityUtil;

/**
 * A linear ten-second animator repeats a count from 30 to 3600, and each update rounds it down to
 * a multiple of 30 and redraws. The twelve spokes, 30 degrees apart with rising alpha, therefore
 * turn one spoke-step at a time.
 */
public class ProgressDrawable extends Drawable implements Animatable, ValueAnimator.AnimatorUpdateListener {
    protected final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final ValueAnimator mValueAnimator = ValueAnimator.ofInt(30, 3600);
    protected int mProgressDegree;
    protected int mColor = 0xff666666;

    public ProgressDrawable() {
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mValueAnimator.setDuration(10000);
        mValueAnimator.setInterpolator(new LinearInterpolator());
        mValueAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mValueAnimator.addUpdateListener(this);
    }

    public void setColor(int color) {
        mColor = color;
        invalidateSelf();
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        mProgressDegree = 30 * ((int) animation.getAnimatedValue() / 30);
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        float cx = b.exactCenterX(), cy = b.exactCenterY(), r = Math.min(b.width(), b.height()) / 2f;
        mPaint.setStrokeWidth(r / 6f);
        canvas.save();
        canvas.rotate(mProgressDegree, cx, cy);
        for (int i = 0; i < 12; i++) {
            mPaint.setColor(mColor);
            mPaint.setAlpha((i + 5) * 0x11);
            canvas.rotate(30, cx, cy);
            canvas.drawLine(cx, cy - r / 2f, cx, cy - r + r / 12f, mPaint);
        }
        canvas.restore();
    }

    @Override
    public int getIntrinsicWidth() {
        return DensityUtil.dp2px(20);
    }

    @Override
    public int getIntrinsicHeight() {
        return DensityUtil.dp2px(20);
    }

    @Override
    public void start() {
        if (!mValueAnimator.isRunning()) {
            mValueAnimator.start();
        }
    }

    @Override
    public void stop() {
        mValueAnimator.cancel();
    }

    @Override
    public boolean isRunning() {
        return mValueAnimator.isRunning();
    }

    @Override
    public void setAlpha(int alpha) {
        mPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        mPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
