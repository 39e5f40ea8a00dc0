/*
 * Touch listener that tracks finger movement between touch events and turns on the swipe view's
 * pull-to-back only while the motion follows its configured axis. ACTION_DOWN records the starting
 * point. Each ACTION_MOVE measures the step since the previous event, stores the new point, and
 * compares vertical travel with horizontal travel.
 */
package com.melvabex.joke.baselibrary.widget.video;

import android.view.MotionEvent;
import android.view.View;

class SwipeTouchListener implements View.OnTouchListener {

    final NewSwipe swipe;

    SwipeTouchListener(NewSwipe swipe) {
        this.swipe = swipe;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            swipe.lastY = event.getRawY();
            swipe.lastX = event.getRawX();
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {//根据上下或者左右滑动来判断是否符合条件
            swipe.currentY = event.getRawY();
            swipe.currentX = event.getRawX();
            swipe.distanceY = Math.abs(swipe.currentY - swipe.lastY);
            // Updating the last point on every move makes each distance a per-step value rather
            // than a total measured from the touch start.
            swipe.lastY = swipe.currentY;
            swipe.distanceX = Math.abs(swipe.currentX - swipe.lastX);
            swipe.lastX = swipe.currentX;
            switch (swipe.direction) {
                case TOP:
                case BOTTOM:
                    // For example, with direction TOP a step of 12 px vertically and 3 px across
                    // gives 12 > 3, which enables pull-to-back; an equal step disables it.
                    swipe.setEnablePullToBack(swipe.distanceY > swipe.distanceX);
                    break;
                case LEFT:
                case RIGHT:
                    swipe.setEnablePullToBack(swipe.distanceY < swipe.distanceX);
                    break;
                default:
                    break;
            }
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false;
    }
}
