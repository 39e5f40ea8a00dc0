/*
 * SimpleDraweeView whose width can be derived from its measured height and a ratio set through
 * setRatio. With no ratio height set, it measures like a normal SimpleDraweeView. The
 * supportOutBond flag is only stored and returned here.
 */
package com.melvabex.joke.jokemodule.widget.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.blankj.utilcode.util.ScreenUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.view.SimpleDraweeView;

public class ThumbSimpleDraweeView extends SimpleDraweeView {
    private int ratioWidth;
    private int ratioHeight;
    private boolean supportOutBond;

    public ThumbSimpleDraweeView(Context context, GenericDraweeHierarchy hierarchy) {
        super(context, hierarchy);
    }

    public ThumbSimpleDraweeView(Context context) {
        super(context);
    }

    public ThumbSimpleDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ThumbSimpleDraweeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ThumbSimpleDraweeView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void setRatio(int ratioWidth, int ratioHeight) {
        this.ratioWidth = ratioWidth;
        this.ratioHeight = ratioHeight;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A ratioHeight of zero, including the default before setRatio is called, falls back to
        // normal measuring and avoids division by zero.
        if (ratioHeight == 0) super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        else {
            int height = View.MeasureSpec.getSize(heightMeasureSpec);
            // Integer division truncates: height 1000 with ratio 9:16 gives 1000 * 9 / 16 = 562.
            int width = height * ratioWidth / ratioHeight;
            // The measured width is never below ScreenUtils.getScreenWidth(), even when the ratio gives less.
            setMeasuredDimension(Math.max(ScreenUtils.getScreenWidth(), width), height);
        }
    }

    /**
     * Only stored; nothing in this class reads it besides isSupportOutBond.
     */
    public void setSupportOutBond(boolean supportOutBond) {
        this.supportOutBond = supportOutBond;
    }

    public boolean isSupportOutBond() {
        return supportOutBond;
    }
}
