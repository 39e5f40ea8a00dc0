/*
 * Lets the user drag a video view downward to dismiss it. onInterceptTouchEvent decides on
 * ACTION_DOWN whether a drag may start, and claims the gesture once the finger moves more than
 * DRAG_START_DISTANCE pixels down. onTouchEvent then moves and shrinks the view and reports
 * progress to a DragListener. On release the view animates back to rest, or, past BACK_DISTANCE
 * with a listener set, the listener's onBack is called instead. Both touch methods share
 * canStartDrag, dragging and the stored touch positions, so they must see one gesture's events in
 * order; bindViews supplies the wrapper view and the surface_container and thumb children that get
 * scaled.
 */
package com.melvabex.joke.jokemodule.detail.widget.drag;

import android.animation.Animator;
import android.graphics.Point;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.LogUtils;
import com.melvabex.joke.jokemodule.R;

/**
 * Description: 视频拖拽相关操作类
 */
public class VideoDragHelper {

    /**
     * 可以触发事件开始的响应距离
     */
    protected static final int DRAG_START_DISTANCE = 20;

    /**
     * 超过后退出的距离
     */
    protected static final int BACK_DISTANCE = SizeUtils.dp2px(90f);
    /**
     * 默认时长
     */
    protected static final int ANIMATE_DURATION = 200;

    /**
     * Dragged view, translated and animated directly, and parent of the child views found in
     * bindViews; isInPlayerRect returns false while it is null.
     */
    protected View videoView;
    /**
     * Scaled horizontally during a drag and reset in animateBack; stays null when the wrapper has
     * no child with this id, and each use checks for null.
     */
    protected View surfaceContainer;
    /**
     * Besides being scaled, this view carries the reset animation's listener, so onBackToNormal is
     * only sent when it exists.
     */
    protected View thumbView;
    /**
     * Position of the previous event seen by onTouchEvent, updated after every event, so each
     * ACTION_MOVE moves the view by the delta since the last event, truncated to whole pixels.
     */
    protected float lastX;
    protected float lastY;
    /**
     * Reference y for the drag threshold, progress and scale; 0 means unset, onTouchEvent takes
     * the y of the first event it sees while it is 0, and release resets it to 0.
     */
    protected float lastDownY;
    //视频开始的translation
    protected int[] startTranslation;
    /**
     * View height captured when a drag starts; calcScale interpolates from it toward screenHeight,
     * and scaling only runs when it is at least screenHeight.
     */
    protected int originalHeight;
    /**
     * Set from ScreenUtils.getScreenWidth(), so it holds the screen width in pixels; it is the
     * smallest size the view shrinks toward.
     */
    protected int screenHeight;
    /**
     * True from the move that passes the start threshold until ACTION_UP or ACTION_CANCEL; while
     * true, onTouchEvent consumes the events.
     */
    protected boolean dragging;
    protected DragListener dragListener;
    /**
     * Set on each ACTION_DOWN by onInterceptTouchEvent and cleared on release by both touch
     * methods; a drag can only begin while it is true.
     */
    protected boolean canStartDrag;
    //按下时是否在播放器区域内
    private boolean lastDownInPlayerRect;
    /**
     * Down position in view-local coordinates; ACTION_MOVE measures the intercept threshold from
     * its y, and release sets it to null.
     */
    private Point lastDownPoint;


    /**
     * Screen size is read once here, while calcScale reads it again on every call.
     */
    public VideoDragHelper(View videoWrapperView) {
        bindViews(videoWrapperView);
        screenHeight = ScreenUtils.getScreenWidth();
    }

    /**
     * 判断触摸点是否在播放器区域内
     */
    private boolean isInPlayerRect(MotionEvent event) {
        // Compares the event's raw screen coordinates with the view's on-screen bounds, so the
        // result does not depend on which view received the event.
        if (null != videoView) {
            int[] location = new int[2];
            videoView.getLocationOnScreen(location);
            RectF rectF = new RectF(location[0], location[1],
                    location[0] + videoView.getWidth(), location[1] + videoView.getHeight());
            return rectF.contains(event.getRawX(), event.getRawY());
        }
        return false;
    }

    /**
     * Adds each per-event delta to the current translation so the view follows the finger, while
     * progress and scale come from the total distance from lastDownY. The video view is scaled
     * vertically and its surface and thumb children horizontally.
     */
    protected void onDragMove(int diffX, int diffY, MotionEvent event) {
        LogUtils.d("testScale", "diffY:" + diffY + " -- translationY: " + videoView.getTranslationY());
        videoView.setTranslationX(videoView.getTranslationX() + diffX);
        videoView.setTranslationY(videoView.getTranslationY() + diffY);
        float percent = calcDragProgress(event);
        if (dragListener != null) {
            dragListener.onDrag(percent);
        }
        if (originalHeight >= screenHeight) {
            float scale = calcScale(event);
            videoView.setScaleY(scale);
            if (null != surfaceContainer) {
                surfaceContainer.setScaleX(scale);
            }
            if (null != thumbView) {
                thumbView.setScaleX(scale);
            }
        }

    }

    public boolean isDragging() {
        return dragging;
    }

    /**
     * Turns a claimed gesture into drag movement and returns true for each event it uses.
     * ACTION_DOWN has no case here; the start point comes from the lastDownY sentinel instead. On
     * release, a drag ending more than BACK_DISTANCE below lastDownY goes to onBack, or animates
     * back when there is no listener; a shorter one always animates back.
     */
    public boolean onTouchEvent(MotionEvent event) {
        LogUtils.d("testDrag", "dragHelper onTouchEvent:" + event.getAction()
                + " --canStartDrag :" + canStartDrag + " -- isDragging: " + dragging);
        boolean consume = false;
        float x = event.getX();
        float y = event.getY();
        // Keeps the first y seen after a reset as the drag's start point.
        if (lastDownY == 0) {
            lastDownY = y;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                int diffX = (int) (x - lastX);
                int diffY = (int) (y - lastY);
                if (canStartDrag) {
                    // Only downward movement beyond DRAG_START_DISTANCE pixels from lastDownY
                    // starts a drag. The start translation is recorded as 0,0, which is the target
                    // animateBack returns to.
                    if (!dragging && y - lastDownY > DRAG_START_DISTANCE) {
                        dragging = true;
                        startTranslation = new int[2];
                        // Height is captured once per drag, so later scaling is computed from the
                        // unscaled size.
                        originalHeight = videoView.getHeight();
                        startTranslation[0] = 0;
                        startTranslation[1] = 0;
                        if (dragListener != null) {
                            dragListener.onStartDrag();
                        }
                    }
                }
                if (dragging) {
                    onDragMove(diffX, diffY, event);
                    consume = true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    int diffUpY = (int) (event.getY() - lastDownY);
                    if (diffUpY > BACK_DISTANCE) {
                        if (dragListener != null) {
                            dragListener.onBack();
                        } else {
                            animateBack();
                        }
                    } else {
                        animateBack();
                    }
                    consume = true;
                }
                // Reset even when no drag happened, so the next gesture needs a fresh ACTION_DOWN
                // decision from onInterceptTouchEvent.
                dragging = false;
                canStartDrag = false;
                lastDownY = 0;
                break;
        }
        // Updated for every action, so the next move's delta is measured from this event.
        lastX = x;
        lastY = y;
        return consume;
    }

    /**
     * 判断是否拦截触摸事件以开始拖拽
     */
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // ACTION_DOWN is never intercepted, so children still receive it; the gesture is only
        // claimed on a later move.
        boolean intercepted;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                //按下的时候判断是否按在播放器区域内
                lastDownInPlayerRect = isInPlayerRect(event);
                lastDownPoint = new Point((int) event.getX(), (int) event.getY());
                boolean canVideoDrag = false;
                boolean canFullDrag = false;
                if (null != dragListener) {
                    canVideoDrag = dragListener.canVideoDrag();
                    canFullDrag = dragListener.canFullDrag();
                }
                //按在播放器区域内且允许视频拖动，或允许全屏拖动时，才可以开始拖拽
                if (!(lastDownInPlayerRect && canVideoDrag) && !canFullDrag) {
                    setCanStartDrag(false);
                } else {
                    setCanStartDrag(true);
                }
                intercepted = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Only downward distance counts: down at y 100 and a move at 121 intercepts, while
                // a move at 120, or any upward move, does not. lastDownPoint must have been set by
                // an earlier ACTION_DOWN.
                if (canStartDrag && event.getY() - lastDownPoint.y > DRAG_START_DISTANCE) {
                    intercepted = true;
                } else {
                    intercepted = false;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // Clears the down state so one gesture's decision cannot carry into the next.
                lastDownInPlayerRect = false;
                lastDownPoint = null;
                setCanStartDrag(false);
                intercepted = false;
                break;
            default:
                intercepted = false;
                break;
        }

        LogUtils.d("videoDragHelper",
                "shouldInterceptTouchEvent action:" + event.getAction()
                        + " -- intercepted : " + intercepted + " - mDragListener.canVideoDrag()"
                        + " : " + (dragListener != null && dragListener.canVideoDrag()) + " -- mDragListener.canFullDrag() ："
                        + (dragListener != null && dragListener.canFullDrag()) + " -- mLastDownInPlayerRect :" + lastDownInPlayerRect + " -- canStartDrag : " + canStartDrag);
        return intercepted;
    }

    /**
     * Interpolates linearly from full size toward screenHeight/originalHeight by vertical distance
     * from lastDownY, with the distance capped at one screen width. Example with width 1080,
     * originalHeight 1920 and distance 540: percent = (1080-540)/1080 = 0.5, and scale =
     * (840*0.5+1080)/1920 = 0.78125. Distance 0 gives 1, and 1080 or more gives 0.5625. The local
     * screenHeight shadows the field and also reads the screen width.
     */
    protected float calcScale(MotionEvent event) {
        int screenHeight = ScreenUtils.getScreenWidth();
        float percent = (screenHeight - Math.min((int) Math.abs(event.getY() - lastDownY), screenHeight)) * 1f / screenHeight;
        return ((originalHeight - this.screenHeight) * percent + this.screenHeight) / originalHeight;
    }

    /**
     * Maps distance from lastDownY to a progress from 1 at the start down to 0.5 at BACK_DISTANCE
     * and beyond; up and down count alike. For example, if BACK_DISTANCE were 270 px, a 135 px
     * drag gives 1 - 0.5*135/270 = 0.75.
     */
    protected float calcDragProgress(MotionEvent event) {
        return 1f - 0.5f * Math.min((int) Math.abs(event.getY() - lastDownY), BACK_DISTANCE) / BACK_DISTANCE;
    }

    /**
     * Animates translation back to startTranslation and every scale to 1 over ANIMATE_DURATION ms;
     * startTranslation must already be set, which happens when a drag starts. Both
     * videoView.animate() chains configure the view's single ViewPropertyAnimator, so translation
     * and scale run together.
     */
    protected void animateBack() {
        videoView.animate()
                .translationX(startTranslation[0])
                .translationY(startTranslation[1])
                .setDuration(ANIMATE_DURATION);
        videoView.animate()
                .scaleY(1f)
                .scaleX(1f)
                .setDuration(ANIMATE_DURATION);
        if (null != surfaceContainer) {
            surfaceContainer.animate()
                    .scaleX(1f)
                    .scaleY(1f)
                    .setDuration(ANIMATE_DURATION);
        }
        if (null != thumbView) {
            thumbView.animate()
                    .scaleX(1f)
                    .scaleY(1f)
                    .setDuration(ANIMATE_DURATION)
                    .setListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            if (dragListener != null) {
                                dragListener.onBackToNormal();
                            }
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {

                        }
                    });
        }
    }

    /**
     * Can be called again to rebind. Children are looked up by id under the wrapper, and with a
     * null wrapper the child fields keep their earlier values.
     */
    public void bindViews(View wrapperView) {
        videoView = wrapperView;
        if (null != videoView) {
            surfaceContainer = videoView.findViewById(R.id.surface_container);
            thumbView = videoView.findViewById(R.id.thumb);
        }
    }

    /**
     * onInterceptTouchEvent overwrites this on every ACTION_DOWN and release, so a value set from
     * outside lasts only until the next such event.
     */
    public void setCanStartDrag(boolean canStartDrag) {
        this.canStartDrag = canStartDrag;
    }

    public void setDragListener(DragListener dragListener) {
        this.dragListener = dragListener;
    }

    /**
     * canVideoDrag and canFullDrag are asked on each ACTION_DOWN. onStartDrag is called when a
     * drag begins, and onDrag receives a progress from 1 to 0.5 on each move. onBack is called for
     * a long release, and onBackToNormal when the thumb view's reset animation ends.
     */
    public interface DragListener {

        void onStartDrag();

        void onDrag(float percent);

        void onBack();

        void onBackToNormal();

        boolean canVideoDrag();

        boolean canFullDrag();
    }
}
