/*
 * A ViewPager that lets the screen tell it, through mStateScroll, whether child views should keep
 * horizontal drags in all or one direction. That flag is reset at the end of every gesture. It
 * also calls a listener once per gesture when the finger has moved left by more than 10dp.
 */
package com.melvabex.joke.jokemodule.detail.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.LogUtils;
import com.melvabex.joke.baselibrary.widget.SafedViewPager;

public class JokeDetailViewPager extends SafedViewPager {

    private DetailPagerListener pagerListener;

    private float lastTouchX;
    private boolean lastPagerNotified;


    /**
     * Set from outside during a gesture: 3 claims every horizontal drag for children, 1 only
     * positive dx, and 2 only negative dx. Any other value leaves the decision to ViewPager. It is
     * cleared back to 0 on up or cancel.
     */
    public int mStateScroll = 0;


    public JokeDetailViewPager(@NonNull Context context) {
        super(context);
    }

    public JokeDetailViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    protected boolean canScroll(View v, boolean checkV, int dx, int x, int y) {
        LogUtils.d("canScroll mStateScroll : " +mStateScroll);
        if (mStateScroll == 3) {
            return true;
        } else if (mStateScroll == 1) {
            if (dx > 0) {
                return true;
            }
        } else if (mStateScroll == 2) {
            if (dx < 0) {
                return true;
            }
        }
        return super.canScroll(v, checkV, dx, x, y);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The reset happens before super dispatches the event, so it happens even when a child
        // consumes the up. Every new gesture must set the state again.
        if (ev.getAction()== MotionEvent.ACTION_UP
                || ev.getAction() == MotionEvent.ACTION_CANCEL ){
            mStateScroll = 0;
            LogUtils.d("dispatchTouchEvent actionUp | cancel mStateScroll : " +mStateScroll);
        }
        return super.dispatchTouchEvent(ev);
    }


    @Override
    public boolean onTouchEvent(MotionEvent ev) {
               switch (ev.getAction()) {
                   case MotionEvent.ACTION_MOVE:
                       // Zero means the start position has not been taken yet, so the first move
                       // only records x. A finger sitting exactly at x=0 is treated the same way.
                       // The start is never updated afterwards, so moveX measures from the first
                       // move.
                       if (lastTouchX == 0){
                           lastTouchX = ev.getX();
                       }else {
                           // A positive value means the finger moved left. The listener fires at
                           // most once per gesture after more than SizeUtils.dp2px(10), and no page index is
                           // checked here.
                           float moveX = lastTouchX - ev.getX();
                           // For example, at a density where 10dp is 30px, a start of x 500 and a
                           // move to 460 give moveX 40. That exceeds 30, so onLastPager fires.
                           if (moveX > SizeUtils.dp2px(10) && !lastPagerNotified){
                               if (pagerListener != null){
                                   pagerListener.onLastPager();
                               }
                               lastPagerNotified = true;
                           }
                       }

                       break;
                   case MotionEvent.ACTION_CANCEL:
                   case MotionEvent.ACTION_UP:
                       // Rearms the one-shot notification and the start position for the next
                       // gesture.
                       lastPagerNotified = false;
                       lastTouchX = 0;
                       break;
               }
        return super.onTouchEvent(ev);
    }

    public void setDetailPageListener(DetailPagerListener pagerListener){
        this.pagerListener = pagerListener;
    }

    public interface DetailPagerListener{
        void onLastPager();
    }
}
