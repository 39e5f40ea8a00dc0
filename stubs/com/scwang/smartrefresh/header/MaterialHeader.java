/*
 * Stand-in for SmartRefreshLayout 1.x's MaterialHeader (artifact SmartRefreshHeader; not served on Maven Central,
 * only its AndroidX 2.x rewrite): a centred loading wheel that grows while pulling and turns while refreshing.
 * setColorSchemeResources: the wheel takes the first colour.
 */
package com.scwang.smartrefresh.header;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.scwang.smartrefresh.layout.internal.InternalAbstract;
import com.scwang.smartrefresh.layout.internal.ProgressDrawable;

public class MaterialHeader extends InternalAbstract implements RefreshHeader {
    protected ImageView mCircleView;
    protected ProgressDrawable mProgress = new ProgressDrawable();

    public MaterialHeader(Context context) {
        this(context, null);
    }

    public MaterialHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaterialHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mCircleView = new ImageView(context);
        mCircleView.setImageDrawable(mProgress);
        LayoutParams lp = new LayoutParams(DensityUtil.dp2px(40), DensityUtil.dp2px(40));
        lp.addRule(RelativeLayout.CENTER_IN_PARENT);
        addView(mCircleView, lp);
    }

    /**
     * The library's MaterialHeader passes every colour to its wheel, which steps through them
     * while spinning; this stub keeps just one.
     */
    public MaterialHeader setColorSchemeResources(int... colorIds) {
        if (colorIds.length > 0) {
            mProgress.setColor(getResources().getColor(colorIds[0]));
        }
        return this;
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        float scale = Math.min(1f, percent);
        mCircleView.setScaleX(scale);
        mCircleView.setScaleY(scale);
        mCircleView.setRotation(360 * percent);
    }

    @Override
    public void onReleased(RefreshLayout layout, int height, int maxDragHeight) {
        mProgress.start();
    }

    @Override
    public int onFinish(RefreshLayout layout, boolean success) {
        mProgress.stop();
        return 0;
    }
}
