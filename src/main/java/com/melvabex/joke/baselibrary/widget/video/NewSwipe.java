/*
 * A SwipeBackLayout that tracks the one edge set through DragEdge, TOP by default. It registers
 * SwipeFinishHandler on itself in the constructor, and that handler calls the single stored
 * OnFinishListener. Change the edge through setDragEdge so that direction and the parent's tracked
 * edge flags stay in step.
 */
package com.melvabex.joke.baselibrary.widget.video;

import android.content.Context;
import android.util.AttributeSet;

import com.melvabex.joke.baselibrary.widget.swipeback.SwipeBackLayout;

/**
 * Pull-to-close layout: its content is dragged away from one edge (direction). Pulling is allowed
 * only while the finger moves mainly along that axis (SwipeTouchListener); a finished pull is
 * reported to the OnFinishListener.
 */
public class NewSwipe extends SwipeBackLayout {

    public enum DragEdge {LEFT, TOP, RIGHT, BOTTOM}

    public interface OnFinishListener {
        void onFinishState();
    }

    float lastX;
    float lastY;
    float currentX;
    float currentY;
    float distanceX;
    float distanceY;
    DragEdge direction;
    OnFinishListener onFinishListener;

    public NewSwipe(Context context) {
        this(context, null);
    }

    public NewSwipe(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Sets TOP as the default, replacing the LEFT that the parent constructor set.
        setDragEdge(DragEdge.TOP);
        setOnTouchListener(new SwipeTouchListener(this));
        addSwipeListener(new SwipeFinishHandler(this));
    }

    public void setDragEdge(DragEdge edge) {
        direction = edge;
        // Maps each edge to its single EDGE flag; TOP takes the default branch.
        switch (edge) {
            case LEFT:
                setEdgeTrackingEnabled(EDGE_LEFT);
                break;
            case RIGHT:
                setEdgeTrackingEnabled(EDGE_RIGHT);
                break;
            case BOTTOM:
                setEdgeTrackingEnabled(EDGE_BOTTOM);
                break;
            default:
                setEdgeTrackingEnabled(EDGE_TOP);
                break;
        }
    }

    public void setEnablePullToBack(boolean enable) {
        // Disabling this makes the parent ignore all touches, so no drag can start.
        setEnableGesture(enable);
    }

    public void setOnFinishListener(OnFinishListener listener) {
        this.onFinishListener = listener;
    }

    /**
     * Passes a finished pull on to the OnFinishListener.
     */
    public static class SwipeFinishHandler implements SwipeListenerEx {
        final NewSwipe swipe;

        SwipeFinishHandler(NewSwipe swipe) {
            this.swipe = swipe;
        }

        @Override
        public void onContentViewSwipedBack() {
            // With no listener set, a finished pull does nothing here, and the parent finishes
            // nothing unless an activity is attached.
            if (swipe.onFinishListener != null) {
                swipe.onFinishListener.onFinishState();
            }
        }

        @Override
        public void onScrollStateChange(int state, float scrollPercent) {
        }

        @Override
        public void onEdgeTouch(int edgeFlag) {
        }

        @Override
        public void onScrollOverThreshold() {
        }
    }
}
