/*
 * A ViewPager variant that, while the host-set position is 1 and the user is not logged in, takes
 * horizontal drags on its first page away from its child views. The host feeds state through
 * setPosition and setCurPageIsAd. Down events record the start point that later move events are
 * measured against.
 */
package com.melvabex.joke.streamapp;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.blankj.utilcode.util.LogUtils;
import com.melvabex.joke.baselibrary.widget.SafedViewPager;
import com.melvabex.joke.componentservice.module.config.ConfigRouter;
import com.melvabex.joke.componentservice.module.userinfo.UserServiceManager;

public class MyViewPager extends SafedViewPager {

    public MyViewPager(@NonNull Context context) {
        super(context);
        init();
    }

    public MyViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
        // Touch slop is the system's minimum movement in pixels before a drag counts; the
        // one-argument constructor leaves it at 0.
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

    }

    private void init() {
    }

    float downX;
    float downY;
    private int mTouchSlop = 0;
    /**
     * Starts at -1, and interception is only considered once the host sets it to 1.
     */
    private int position = -1;
    private boolean curPageIsAd;
    private boolean hasIntercepted;

    public boolean isLoggedIn() {
        return UserServiceManager.getInstance().isLogin();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            hasIntercepted = false;
            // Each new gesture resets the start point used by the move checks below.
            downX = ev.getX();
            downY = ev.getY();
        } else if (action == MotionEvent.ACTION_MOVE) {
            // Each early false return also skips the superclass check, so the pager leaves this
            // move to its child views.
            if (ConfigRouter.getConfig().getIsSafeUser()) {
                return false;
            }
            //用户登录或者广告页，不拦截
            if (isLoggedIn() || curPageIsAd) return false;
            if (position != 1) return false;
            if (getCurrentItem() == 0) {
                float nowX = ev.getX();
                float nowY = ev.getY();
                float xDiff = Math.abs(nowX - downX);
                float yDiff = Math.abs(nowY - downY);
                // The drag must beat both the slop and the vertical travel: from (100,200) to
                // (130,210) with a slop of 24 gives 30 > 24 and 30 > 10, so the pager intercepts.
                if (xDiff > mTouchSlop && xDiff > yDiff) {
                    return true;
                }
            }
        }
        return super.onInterceptTouchEvent(ev);
    }

    public void setCurPageIsAd(boolean curPageIsAd) {
        this.curPageIsAd = curPageIsAd;
    }

    public void setPosition(int position) {
        LogUtils.d("position：：" + position);
        this.position = position;
    }
}
