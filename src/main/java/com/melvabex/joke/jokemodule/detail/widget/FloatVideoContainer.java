/*
 * A layout that turns vertical drags and flings over itself into height changes of an attached
 * JokeVideoPlayer instead of scrolling. It claims a gesture in onInterceptTouchEvent once the
 * finger is more than 10px from the down point vertically. After that, onTouchEvent feeds each
 * move's y delta into resizeVideo. On release, the tracked y velocity starts an OverScroller
 * fling, and computeScroll turns each frame of it into further resizeVideo deltas. Touches are
 * ignored until setVideoPlayer and setResizeVideoHelper are both called, and while the view is
 * disabled.
 */
package com.melvabex.joke.jokemodule.detail.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.widget.OverScroller;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.LogUtils;
import com.melvabex.joke.jokemodule.widget.video.JokeVideoPlayer;
import com.melvabex.joke.jokemodule.widget.video.resize.VideoLayoutUtils;
import com.melvabex.joke.jokemodule.widget.video.resize.VideoResizeHelper;

public class FloatVideoContainer extends RelativeLayout {
    private static final int INVALID_POINTER = -1;

    private JokeVideoPlayer videoPlayer;
    private int touchSlop;
    private int activePointerId = INVALID_POINTER;
    /**
     * Pointer position at the previous move event. Each move resizes by the y difference from it.
     * Reset to null at up or cancel.
     */
    private Point lastPoint;
    private Point downPoint;
    private int maxFlingVelocity;
    private int minFlingVelocity;

    /**
     * Obtained lazily and recycled on detach. It is cleared at each intercepted down, so velocity
     * reflects only the current gesture.
     */
    private VelocityTracker velocityTracker;
    /**
     * Scroller y already converted into a resize, so computeScroll passes only the per-frame
     * difference.
     */
    private int lastScrollY;

    private VideoResizeHelper resizeHelper;

    private OverScroller scroller;

    private FloatVideoSizeChangeListener sizeChangeListener;

    public FloatVideoContainer(Context context) {
        super(context);
        init(context);
    }

    public FloatVideoContainer(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FloatVideoContainer(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context){
        final ViewConfiguration configuration = ViewConfiguration.get(getContext());
        touchSlop = configuration.getScaledTouchSlop();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        scroller = new OverScroller(context);

    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (velocityTracker != null) {
            // Releases the pooled tracker. resetVelocityTracker or the up branch of onTouchEvent
            // obtains a new one if touches arrive later.
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    private void resetVelocityTracker() {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        } else {
            velocityTracker.clear();
        }
    }

    @Override
    public void computeScroll() {
        // Each frame passes lastScrollY minus currY to resizeVideo. For example, if currY moves
        // from 0 to -12, the video grows by 12px. It keeps requesting frames until the scroller
        // finishes or stopFling aborts it.
        if (scroller.computeScrollOffset()){
            final int nowScrollY = scroller.getCurrY();
            LogUtils.d("computeScroll currY:" + nowScrollY);
            resizeVideo(lastScrollY - nowScrollY);
            ViewCompat.postInvalidateOnAnimation(this);

            lastScrollY = nowScrollY;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        LogUtils.d("testDragIntercept","onInterceptTouchEvent : " + e.getAction());
        // Without a player or helper there is nothing to resize, so children keep the whole
        // gesture.
        if (videoPlayer == null || resizeHelper == null || !isEnabled()) {
            return false;
        }
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The down point is recorded here, because onTouchEvent usually does not see the
                // down when a child handles it first.
                downPoint = new Point((int) e.getX(), (int) e.getY());
                lastPoint = new Point((int) e.getX(), (int) e.getY());
                activePointerId = e.getPointerId(0);
                resetVelocityTracker();
                final MotionEvent tmpTracker = MotionEvent.obtain(e);
                velocityTracker.addMovement(tmpTracker);
                tmpTracker.recycle();
                // A new touch halts any running fling so the video stops at its current height.
                stopFling();
                break;
            case MotionEvent.ACTION_MOVE:
                if (downPoint == null) {
                    return false;
                } else {
                    // Uses a fixed 10px vertical distance from the down point, not touchSlop.
                    // Horizontal movement is never checked. Returning true steals the rest of the
                    // gesture from the child.
                    if (Math.abs(e.getY() - downPoint.y) > 10) {
                        return true;
                    } else {
                        return false;
                    }
                }
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                activePointerId = INVALID_POINTER;
                downPoint = null;
                lastPoint = null;
                return false;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        LogUtils.d("testDrag","onTouchEvent : " + event.getAction());
        if (videoPlayer == null  || resizeHelper == null || !isEnabled()) {
            return false;
        }

        final MotionEvent tmpTracker = MotionEvent.obtain(event);

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downPoint = new Point((int) event.getX(), (int) event.getY());
                lastPoint = new Point((int) event.getX(), (int) event.getY());
                activePointerId = event.getPointerId(0);
                stopFling();
                break;
            case MotionEvent.ACTION_MOVE:
                // When the gesture was claimed by interception, lastPoint still holds the down
                // position set there. The first resize therefore covers the distance travelled
                // before the claim. Moving down gives a positive delta and a taller video.
                resizeVideo((int) event.getY() - lastPoint.y);
                lastPoint = new Point((int) event.getX(), (int) event.getY());
                break;

            case MotionEvent.ACTION_UP:
                if (velocityTracker == null){
                    velocityTracker = VelocityTracker.obtain();
                }
                velocityTracker.addMovement(tmpTracker);
                // Velocity in pixels per second, capped at maxFlingVelocity. It is negated for
                // fling so the scroller's deltas in computeScroll keep the same sign convention as
                // dragging.
                velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                fling(-velocityTracker.getYVelocity(activePointerId));
                break;

        }

        if (velocityTracker != null) velocityTracker.addMovement(tmpTracker);
        tmpTracker.recycle();

        // Clears gesture state so a later move without a fresh down finds no stale points.
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL){
            downPoint = null;
            lastPoint = null;
            activePointerId = INVALID_POINTER;
        }
        return false;
    }



    // Adds movedY to the player height, clamped between the default and maximum heights
    private void resizeVideo(int movedY){
        // For example, with a default height of 200, a max of 600, an old height of 580 and movedY
        // 50, newHeight is 630. It is clamped to 600, the fling stops, and the listener receives
        // 20.
        int oldHeight = videoPlayer.getHeight();
        int newHeight = oldHeight + movedY;
        int videoW = videoPlayer.videoBean.getW();
        int videoH = videoPlayer.videoBean.getH();
        int defaultHeight = VideoLayoutUtils.getMinHeight(videoW, videoH);
        // The cast requires the player's context to be an Activity.
        int maxHeight = VideoLayoutUtils.calcFinalHeight((Activity) videoPlayer.getContext(), videoW, videoH);
        if (newHeight <= defaultHeight){
            stopFling();
            newHeight = defaultHeight;
        }else if (newHeight >= maxHeight){
            stopFling();
            newHeight = maxHeight;
        }
        resizeHelper.applyVideoSize(newHeight, videoW, videoH);
        if (sizeChangeListener != null){
            // Reports the change actually applied after clamping, which is 0 when the height was
            // already at a bound.
            sizeChangeListener.onFloatVideoChange(newHeight - oldHeight);
        }
    }

    private void fling(float yVelocity){
        LogUtils.d("computeFling yVelocity:" + yVelocity);
        // Starts from 0 with unbounded limits, so only the velocity and the scroller's
        // deceleration decide how far it runs. The clamping in resizeVideo and its stopFling calls
        // are the real limits.
        scroller.fling(0,0,0,(int) yVelocity,Integer.MIN_VALUE, Integer.MAX_VALUE,
                Integer.MIN_VALUE, Integer.MAX_VALUE,0,0);
        // Matches the fling's start of 0, so the first computeScroll delta is the distance
        // travelled since the start.
        lastScrollY = 0;
        ViewCompat.postInvalidateOnAnimation(this);
    }

    public void stopFling() {
        if (!scroller.isFinished()) {
            scroller.abortAnimation();
        }
    }


    public void setFloatVideoChangeListener(FloatVideoSizeChangeListener listener){
        this.sizeChangeListener = listener;
    }


    public void setResizeVideoHelper(VideoResizeHelper resizeHelper){
        this.resizeHelper = resizeHelper;
    }

    public void setVideoPlayer(JokeVideoPlayer videoPlayer){
        this.videoPlayer = videoPlayer;
    }

    /**
     * dy is the new height minus the old one: positive when the video grows, negative when it
     * shrinks.
     */
    public interface FloatVideoSizeChangeListener{
        void onFloatVideoChange(int dy);
    }

}
