/*
 * Draws a circular progress ring: a translucent white full circle as the track, and a white
 * round-capped arc that starts at the top and sweeps clockwise in proportion to animatedProgress
 * over maxProgress. setProgress replaces any running animation with a 300 ms ValueAnimator from
 * the current drawn value to the clamped target and registers ProgressAnimationListener on it.
 * reset cancels that animator and zeroes the value.
 */
package com.melvabex.joke.baselibrary.widget.video;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * Ring progress: a faint full circle with an arc from the top, clockwise, for animatedProgress out
 * of maxProgress. setProgress animates the arc to the new value.
 */
public class CustomCircleProgressBar extends View {

    private static final long ANIMATION_MS = 300;

    protected int maxProgress = 100;
    /** The value drawn; animations write it. */
    public float animatedProgress;
    protected ValueAnimator animator;
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public CustomCircleProgressBar(Context context) {
        this(context, null);
    }

    public CustomCircleProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomCircleProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The 2 dp stroke is converted to pixels once, and both paints share that width.
        float stroke = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics());
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(stroke);
        ringPaint.setColor(0x4DFFFFFF);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(stroke);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setColor(Color.WHITE);
    }

    public void setMaxProgress(int maxProgress) {
        this.maxProgress = maxProgress;
    }

    public synchronized void setProgress(int progress) {
        if (animator != null) {
            animator.cancel();
        }
        // Starts from the value currently drawn, so a call mid-animation continues from where the
        // arc is; the target is clamped to 0..maxProgress, so 150 with a max of 100 animates to
        // 100.
        animator = ValueAnimator.ofFloat(animatedProgress, Math.max(0, Math.min(progress, maxProgress)));
        animator.setDuration(ANIMATION_MS);
        animator.addUpdateListener(new ProgressAnimationListener(this));
        animator.start();
    }

    /**
     * Stops any animation and empties the ring.
     */
    public void reset() {
        if (animator != null) {
            animator.cancel();
        }
        animatedProgress = 0;
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The oval is inset by half the stroke so the stroke stays inside the padded bounds
        // instead of being clipped.
        float inset = arcPaint.getStrokeWidth() / 2;
        oval.set(getPaddingLeft() + inset, getPaddingTop() + inset,
                getWidth() - getPaddingRight() - inset, getHeight() - getPaddingBottom() - inset);
        canvas.drawOval(oval, ringPaint);
        // A max of zero or less skips the arc instead of dividing by it; example: 25 of 100 sweeps
        // 90 degrees from -90, the top.
        if (maxProgress > 0) {
            canvas.drawArc(oval, -90, 360f * animatedProgress / maxProgress, false, arcPaint);
        }
    }
}
