/*
 * Turns a view's raw touch events into three abstract hooks. Each event is fed to a
 * GestureDetector, whose long-press and tap callbacks call onLongPressed and onSingleTapped. A
 * release or cancel calls onTouchFinished directly.
 */
package com.melvabex.joke.jokemodule.baselist.like;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;

public abstract class LikeActionTouchListener extends GestureDetector.SimpleOnGestureListener
        implements View.OnTouchListener {

    private GestureDetector gestureDetector;
    private View touchView;

    public LikeActionTouchListener(Context context) {
        gestureDetector = new GestureDetector(context, this);
    }

    @Override public void onLongPress(MotionEvent event) {
        // Show particle system and update like number
        onLongPressed();
        if (touchView != null) {
        }
    }

    @Override public boolean onSingleTapUp(MotionEvent event) {
        onSingleTapped();
        return true;
    }

    @Override public boolean onTouch(View view, MotionEvent motionEvent) {
        touchView = view;
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_CANCEL:
            // This runs before the detector sees the event, so on a tap onTouchFinished comes
            // before onSingleTapped.
            case MotionEvent.ACTION_UP:
                onTouchFinished();
                break;
        }

        // Transfer touch events to gesture detector
        boolean result = gestureDetector.onTouchEvent(motionEvent);

        LogUtils.d("LikeActionTouchListener", "onTouch action: " + motionEvent.getAction()+"result :"+result);
        // Returning false leaves the event unconsumed, so the view's own onTouchEvent still runs.
        return false;
    }

    public abstract void onLongPressed();
    public abstract void onTouchFinished();
    public abstract void onSingleTapped();
}
