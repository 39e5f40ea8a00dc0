/*
 * A HeaderViewPager whose first child acts as a collapsible header. It makes the content area
 * taller by the header's scrollable distance. It can also refuse every touch while canScroll is
 * false. Scroll computation is deferred to a posted runnable.
 */
package com.melvabex.joke.jokemodule.detail.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.melvabex.joke.baselibrary.widget.headerviewpager.HeaderViewPager;

public class DetailScrollPager extends HeaderViewPager {

    /**
     * While false, dispatchTouchEvent returns false, so neither this view nor any child receives
     * touches. Defaults to true.
     */
    private boolean canScroll = true;


    public DetailScrollPager(Context context) {
        super(context);
    }

    public DetailScrollPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DetailScrollPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Runs the parent's scroll step in a posted runnable on a later message-queue turn, not during
     * the draw pass that called it.
     */
    @Override
    public void computeScroll() {
        post(new Runnable() {
            @Override
            public void run() {
                DetailScrollPager.super.computeScroll();
            }
        });
    }

    /**
     * Scrolls by the full maxScrollY from the current position, which moves the header out of
     * view.
     */
    @Override
    public void scrollToTop() {
        this.scrollBy(0, this.maxScrollY);
    }

    /**
     * Takes child 0 as the header, measures it, and sets maxScrollY to headHeight minus topOffset.
     * The returned height spec is EXACTLY the available height plus maxScrollY. For example, with
     * a height of 1000, a header of 400 and topOffset 100, maxScrollY is 300 and the spec is 1300.
     * The content under the header can therefore fill the view once the header has scrolled off.
     */
    @Override
    protected int makeHeaderMeasureSpec(int widthMeasureSpec, int heightMeasureSpec) {
        this.headerView = this.getChildAt(0);
        this.measureChildWithMargins(this.headerView, widthMeasureSpec, 0, 0, 0);
        this.headHeight = this.headerView.getMeasuredHeight();
        this.maxScrollY = this.headHeight - this.topOffset;
        return MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightMeasureSpec) + this.maxScrollY, MeasureSpec.EXACTLY);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (canScroll){
            return super.dispatchTouchEvent(ev);
        }else {
            return false;
        }
    }

    public boolean isCanScroll() {
        return canScroll;
    }

    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }
}
