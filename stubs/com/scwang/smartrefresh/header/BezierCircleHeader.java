/*
 * Stand-in for SmartRefreshLayout 1.x's BezierCircleHeader (artifact SmartRefreshHeader; not served on Maven
 * Central, only its AndroidX 2.x rewrite): a coloured band with a white ball and ring while refreshing, and a
 * fading circle as it finishes. The project sets the ProGuard-named fields: n = show the ball, p = show the
 * outer ring, l = finish ratio (0..1).
 */
package com.scwang.smartrefresh.header;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.internal.InternalAbstract;

public class BezierCircleHeader extends InternalAbstract implements RefreshHeader {
    public boolean n;
    public boolean p;
    public float l;
    protected int mOffset;
    protected final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BezierCircleHeader(Context context) {
        this(context, null);
    }

    public BezierCircleHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BezierCircleHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        mOffset = offset;
        invalidate();
    }

    @Override
    public void onReleased(RefreshLayout layout, int height, int maxDragHeight) {
        n = true;
        p = true;
        l = 0;
        invalidate();
    }

    @Override
    public int onFinish(RefreshLayout layout, boolean success) {
        n = false;
        p = false;
        ValueAnimator animator = ValueAnimator.ofFloat(0, 1);
        animator.addUpdateListener(a -> {
            l = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.setDuration(800);
        animator.start();
        return 800;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth(), h = getHeight();
        float cx = w / 2f, cy = h - mOffset / 2f, r = Math.min(mOffset, h) / 6f;
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(0xff11bbff);
        canvas.drawRect(0, h - mOffset, w, h, mPaint);
        mPaint.setColor(0xffffffff);
        if (n) {
            canvas.drawCircle(cx, cy, r, mPaint);
        }
        if (p) {
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(r / 4f);
            canvas.drawCircle(cx, cy, r * 1.6f, mPaint);
        }
        if (l > 0 && l < 1) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setAlpha((int) (255 * (1 - l)));
            canvas.drawCircle(cx, cy, r * (1 + 2 * l), mPaint);
        }
    }
}
