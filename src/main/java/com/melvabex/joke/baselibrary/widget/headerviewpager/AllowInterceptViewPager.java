/*
 * ViewPager whose ability to intercept touch events can be switched off at runtime.
 * HeaderViewPager uses this to keep horizontal paging from taking over a vertical drag.
 */
package com.melvabex.joke.baselibrary.widget.headerviewpager;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.melvabex.joke.baselibrary.widget.SafedViewPager;

public class AllowInterceptViewPager extends SafedViewPager {

    /**
     * Starts true, so the pager behaves normally until setAllowIntercept(false) is called.
     */
    private boolean allowIntercept = true;

    public AllowInterceptViewPager(@NonNull Context context) {
        this(context, null);
    }

    public AllowInterceptViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // When interception is off, this pager never claims the gesture and every event goes on to
        // its children. Its own onTouchEvent still runs if no child handles the event.
        if (allowIntercept) {
            return super.onInterceptTouchEvent(event);
        }
        return false;
    }

    /**
     * 设置是否允许拦截触摸事件
     */
    public void setAllowIntercept(boolean allowIntercept) {
        this.allowIntercept = allowIntercept;
    }
}
