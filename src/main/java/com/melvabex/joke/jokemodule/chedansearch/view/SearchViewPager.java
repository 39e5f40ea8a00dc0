/*
 * A ViewPager that decides with its parent which one handles a drag. On the first page it compares
 * each move with the last touch point. A mostly horizontal move to the left stops the parent from
 * intercepting, while a clear vertical drag or a finger lift hands control back. On any other page
 * it always stops the parent from intercepting.
 */
package com.melvabex.joke.jokemodule.chedansearch.view;

import android.content.Context;
import android.support.v4.view.ViewConfigurationCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.melvabex.joke.baselibrary.widget.SafedViewPager;

public class SearchViewPager extends SafedViewPager {

    float lastX;
    float lastY;
    private int mTouchSlop;

    public SearchViewPager(Context context) {
        super(context);
        initTouchSlop();
    }

    public SearchViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        initTouchSlop();
    }

    /**
     * This paging touch slop is scaled for screen density and is the pixel threshold for the
     * vertical-drag check below.
     */
    private void initTouchSlop() {
        final ViewConfiguration configuration = ViewConfiguration.get(getContext());
        mTouchSlop = ViewConfigurationCompat.getScaledPagingTouchSlop(configuration);
    }
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (getCurrentItem() == 0) {
            final float x = ev.getX();
            final float y = ev.getY();

            switch (ev.getAction()) {
                case MotionEvent.ACTION_MOVE: {
                    float offsetX = Math.abs(x - lastX);
                    float offsetY = Math.abs(y - lastY);
                    // 横向移动超过像素 0，并且偏移角接近90度，则认为是在viewpager 左右滑动
                    if (offsetX > 0 && x - lastX < 0 && (1 / 2f) * offsetX > offsetY) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    } else if (offsetY > mTouchSlop && offsetX < mTouchSlop) {
                        // 纵向移动超过像素， 并且偏移角接近 0度，则认为是在列表中上下滑动
                        getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
                break;
                case MotionEvent.ACTION_UP:
                    getParent().requestDisallowInterceptTouchEvent(false);
                    break;
            }

            // The point is saved after every event on the first page, so each move is measured
            // against the event just before it.
            lastX = x;
            lastY = y;
        } else {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return super.dispatchTouchEvent(ev);
    }
}
