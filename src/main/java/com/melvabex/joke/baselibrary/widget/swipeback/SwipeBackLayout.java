/*
 * Drags one marked content view with ViewDragHelper. DragCallback captures the content only when a
 * touch starts on an enabled edge, records that edge through onDragStart, clamps movement to that
 * edge's axis and direction, and passes moves, releases and state changes back to the layout.
 * onContentMoved stores the offset that onLayout reuses, updates scrollPercent for the scrim and
 * the threshold, and calls finishSwipe once the content is fully out. onRelease settles the
 * content either off-screen or back to zero, and computeScroll drives that settle frame by frame.
 */
package com.melvabex.joke.baselibrary.widget.swipeback;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.support.v4.widget.ViewDragHelper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Layout whose content view can be dragged away from a tracked edge (left, right, top or bottom).
 * Dragged past the threshold and released, the content leaves the screen and the attached activity
 * finishes; listeners hear the scroll state, the edge touch and the swiped-back end.
 */
public class SwipeBackLayout extends FrameLayout {

    public static final int EDGE_LEFT = ViewDragHelper.EDGE_LEFT;
    public static final int EDGE_RIGHT = ViewDragHelper.EDGE_RIGHT;
    public static final int EDGE_TOP = ViewDragHelper.EDGE_TOP;
    public static final int EDGE_BOTTOM = ViewDragHelper.EDGE_BOTTOM;

    /**
     * Fraction of the content's width or height past which a release sends it out;
     * onScrollOverThreshold fires once per drag when it is passed.
     */
    private static final float SCROLL_THRESHOLD = 0.3f;
    /**
     * Only the alpha byte (0x99) is used, scaled in drawDecoration; the drawn color is black.
     */
    private static final int SCRIM_COLOR = 0x99000000;

    public interface SwipeListener {
        void onScrollStateChange(int state, float scrollPercent);

        void onEdgeTouch(int edgeFlag);

        void onScrollOverThreshold();
    }

    /**
     * Also told when the content has left the screen.
     */
    public interface SwipeListenerEx extends SwipeListener {
        void onContentViewSwipedBack();
    }

    private final ViewDragHelper dragHelper;
    private final List<SwipeListener> listeners = new ArrayList<>();
    private Activity activity;
    private View contentView;
    private int edgeFlags = EDGE_LEFT;
    /**
     * Edge of the current drag, set by onDragStart or scrollToFinishActivity; it picks the axis
     * for scrollPercent and the direction for clamping and release.
     */
    private int trackingEdge;
    private boolean enable = true;
    /**
     * Set when a drag first passes SCROLL_THRESHOLD so listeners hear it once; each new drag
     * resets it.
     */
    private boolean overThreshold;
    private float scrollPercent;
    /**
     * Last position reported by the drag helper; onLayout places the content here so a relayout
     * mid-drag does not snap it back to 0,0.
     */
    private int contentLeft;
    private int contentTop;

    public SwipeBackLayout(Context context) {
        this(context, null);
    }

    public SwipeBackLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeBackLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        dragHelper = ViewDragHelper.create(this, new DragCallback(this));
        setEdgeTrackingEnabled(EDGE_LEFT);
    }

    public void setContentView(View view) {
        contentView = view;
    }

    /**
     * Edges (EDGE_* flags, combinable) from which a drag starts.
     */
    public void setEdgeTrackingEnabled(int edgeFlags) {
        this.edgeFlags = edgeFlags;
        dragHelper.setEdgeTrackingEnabled(edgeFlags);
    }

    public void setEnableGesture(boolean enable) {
        this.enable = enable;
    }

    public void addSwipeListener(SwipeListener listener) {
        listeners.add(listener);
    }

    public void removeSwipeListener(SwipeListener listener) {
        listeners.remove(listener);
    }

    /**
     * Moves the activity's content into this layout, which takes its place in the decor view.
     */
    public void attachToActivity(Activity activity) {
        this.activity = activity;
        // Reads the theme's windowBackground resource id (0 when unset) and puts it on the content
        // itself, so the content stays painted while the window behind it is see-through.
        TypedArray a = activity.getTheme().obtainStyledAttributes(new int[]{android.R.attr.windowBackground});
        int background = a.getResourceId(0, 0);
        a.recycle();
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        View decorChild = decor.getChildAt(0);
        decorChild.setBackgroundResource(background);
        // The decor's first child is detached before being added here because a view has only one
        // parent; this layout then takes its place in the decor.
        decor.removeView(decorChild);
        addView(decorChild);
        setContentView(decorChild);
        decor.addView(this);
    }

    /**
     * Slides the content out to the right and finishes the activity.
     */
    public void scrollToFinishActivity() {
        if (contentView == null) {
            finishSwipe();
            return;
        }
        // Treated as a left-edge drag, so onContentMoved measures horizontal offset and the slide
        // ends at +width, where scrollPercent reaches 1 and finishSwipe runs.
        trackingEdge = EDGE_LEFT;
        // Set so onScrollOverThreshold does not fire during this programmatic slide.
        overThreshold = true;
        dragHelper.smoothSlideViewTo(contentView, contentView.getWidth(), 0);
        invalidate();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (!enable || contentView == null) {
            return false;
        }
        // An ArrayIndexOutOfBoundsException from the helper is answered with no interception
        // instead of breaking touch dispatch.
        try {
            return dragHelper.shouldInterceptTouchEvent(event);
        } catch (ArrayIndexOutOfBoundsException e) {
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!enable || contentView == null) {
            return false;
        }
        dragHelper.processTouchEvent(event);
        // Returning true keeps the rest of the gesture coming here, so the helper sees the moves
        // and the release.
        return true;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (contentView != null) {
            contentView.layout(contentLeft, contentTop, contentLeft + contentView.getMeasuredWidth(),
                    contentTop + contentView.getMeasuredHeight());
        }
        // Every other child is pinned at the top-left with its measured size.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != contentView) {
                child.layout(0, 0, child.getMeasuredWidth(), child.getMeasuredHeight());
            }
        }
    }

    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        boolean result = super.drawChild(canvas, child, drawingTime);
        // The scrim is drawn over the content's surroundings only while a drag or settle is in
        // progress.
        if (child == contentView && dragHelper.getViewDragState() != ViewDragHelper.STATE_IDLE) {
            drawDecoration(canvas, child);
        }
        return result;
    }

    /**
     * Darkens what the dragged content uncovers, fading as it leaves.
     */
    protected void drawDecoration(Canvas canvas, View child) {
        // Example: 0x99 is 153, so at scrollPercent 0.4 alpha is (int)(153 * 0.6) = 91, and at 1
        // it is 0.
        int alpha = (int) (((SCRIM_COLOR & 0xff000000) >>> 24) * (1 - scrollPercent));
        int color = alpha << 24;
        canvas.save();
        // Clips to the uncovered strip: left of content moved right, right of content moved left,
        // above content moved down, otherwise below it.
        if (child.getLeft() > 0) {
            canvas.clipRect(0, 0, child.getLeft(), getHeight());
        } else if (child.getLeft() < 0) {
            canvas.clipRect(child.getRight(), 0, getWidth(), getHeight());
        } else if (child.getTop() > 0) {
            canvas.clipRect(0, 0, getWidth(), child.getTop());
        } else {
            canvas.clipRect(0, child.getBottom(), getWidth(), getHeight());
        }
        canvas.drawColor(color);
        canvas.restore();
    }

    @Override
    public void computeScroll() {
        // Each frame advances the settle started by onRelease or scrollToFinishActivity and
        // requests another frame until it ends.
        if (dragHelper.continueSettling(true)) {
            postInvalidateOnAnimation();
        }
    }

    void onDragStart(int edge) {
        trackingEdge = edge;
        overThreshold = false;
        for (SwipeListener listener : listeners) {
            listener.onEdgeTouch(edge);
        }
    }

    void onContentMoved(int left, int top) {
        contentLeft = left;
        contentTop = top;
        if ((trackingEdge & (EDGE_LEFT | EDGE_RIGHT)) != 0) {
            // Example: width 1000 and left 350 give 0.35, which passes the 0.3 threshold; abs
            // covers right and bottom drags, whose offsets are negative.
            scrollPercent = Math.abs((float) left / contentView.getWidth());
        } else {
            scrollPercent = Math.abs((float) top / contentView.getHeight());
        }
        if (!overThreshold && scrollPercent >= SCROLL_THRESHOLD) {
            overThreshold = true;
            for (SwipeListener listener : listeners) {
                listener.onScrollOverThreshold();
            }
        }
        invalidate();
        // Reaching a full width or height, by drag or settle, ends the swipe.
        if (scrollPercent >= 1f) {
            finishSwipe();
        }
    }

    void onDragStateChanged(int state) {
        for (SwipeListener listener : listeners) {
            listener.onScrollStateChange(state, scrollPercent);
        }
    }

    void onRelease(float xvel, float yvel) {
        int width = contentView.getWidth();
        int height = contentView.getHeight();
        int left = 0;
        int top = 0;
        // Example: a left-edge release at 0.25 with xvel 0 settles back to 0; at 0.35, or with any
        // rightward speed, it settles to +width.
        boolean out = scrollPercent > SCROLL_THRESHOLD;
        if ((trackingEdge & EDGE_LEFT) != 0) {
            left = xvel > 0 || out ? width : 0;
        } else if ((trackingEdge & EDGE_RIGHT) != 0) {
            left = xvel < 0 || out ? -width : 0;
        } else if ((trackingEdge & EDGE_TOP) != 0) {
            top = yvel > 0 || out ? height : 0;
        } else if ((trackingEdge & EDGE_BOTTOM) != 0) {
            top = yvel < 0 || out ? -height : 0;
        }
        // Settling moves the content through onViewPositionChanged, so the finish check in
        // onContentMoved fires on arrival.
        dragHelper.settleCapturedViewAt(left, top);
        invalidate();
    }

    private void finishSwipe() {
        // Iterates a copy so a listener can remove itself during the callback.
        for (SwipeListener listener : new ArrayList<>(listeners)) {
            if (listener instanceof SwipeListenerEx) {
                ((SwipeListenerEx) listener).onContentViewSwipedBack();
            }
        }
        // Layouts wrapped for a fragment have no activity, so only the listeners run; the zero
        // transition disables the window close animation after the slide.
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
            activity.overridePendingTransition(0, 0);
        }
    }

    boolean isContent(View view) {
        return view == contentView;
    }

    int trackingEdge() {
        return trackingEdge;
    }

    static class DragCallback extends ViewDragHelper.Callback {
        final SwipeBackLayout layout;

        DragCallback(SwipeBackLayout layout) {
            this.layout = layout;
        }

        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            if (!layout.isContent(child)) {
                return false;
            }
            // Checks edges in this fixed order and starts the drag from the first that is both
            // enabled and touched.
            for (int edge : new int[]{EDGE_LEFT, EDGE_RIGHT, EDGE_TOP, EDGE_BOTTOM}) {
                if ((layout.edgeFlags & edge) != 0 && layout.dragHelper.isEdgeTouched(edge, pointerId)) {
                    layout.onDragStart(edge);
                    return true;
                }
            }
            return false;
        }

        @Override
        public int getViewHorizontalDragRange(View child) {
            // Any nonzero range lets the helper start a horizontal drag; 1 is enough because
            // clamping sets the real limits.
            return (layout.edgeFlags & (EDGE_LEFT | EDGE_RIGHT)) != 0 ? 1 : 0;
        }

        @Override
        public int getViewVerticalDragRange(View child) {
            return (layout.edgeFlags & (EDGE_TOP | EDGE_BOTTOM)) != 0 ? 1 : 0;
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            int edge = layout.trackingEdge();
            if ((edge & EDGE_LEFT) != 0) {
                // Left-edge drags stay between 0 and the width, right-edge drags between minus the
                // width and 0, and any other edge keeps left at 0.
                return Math.min(child.getWidth(), Math.max(left, 0));
            } else if ((edge & EDGE_RIGHT) != 0) {
                return Math.min(0, Math.max(left, -child.getWidth()));
            }
            return 0;
        }

        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {
            int edge = layout.trackingEdge();
            if ((edge & EDGE_TOP) != 0) {
                return Math.min(child.getHeight(), Math.max(top, 0));
            } else if ((edge & EDGE_BOTTOM) != 0) {
                return Math.min(0, Math.max(top, -child.getHeight()));
            }
            return 0;
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            layout.onContentMoved(left, top);
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            layout.onRelease(xvel, yvel);
        }

        @Override
        public void onViewDragStateChanged(int state) {
            layout.onDragStateChanged(state);
        }
    }
}
