/*
 * Linear layout manager that makes a RecyclerView behave like a pager. A PagerSnapHelper settles
 * each fling or drag on one item, and scroll callbacks become page events for an
 * OnViewPagerListener. scrollVerticallyBy and scrollHorizontallyBy store each scroll step in
 * scrollDirection, and onScrollStateChanged passes that value on when scrolling starts to settle.
 */
package com.melvabex.joke.baselibrary.widget.layoutmanager;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;

/**
 * Linear layout manager that snaps one full page at a time and reports page events to an
 * OnViewPagerListener: dragging, settling, selected when the scroll stops, and each scroll step.
 */
public class ViewPagerLayoutManager extends LinearLayoutManager {

    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private final ChildAttachStateListener attachListener = new ChildAttachStateListener(this);
    OnViewPagerListener onViewPagerListener;
    /** Sign of the last scroll step: positive toward the next page. */
    int scrollDirection;

    public ViewPagerLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
    }

    public void setOnViewPagerListener(OnViewPagerListener listener) {
        this.onViewPagerListener = listener;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        // PagerSnapHelper cannot attach to a view that already has a fling listener, so an
        // existing listener is kept and no snapping is added.
        if (view.getOnFlingListener() == null) {
            snapHelper.attachToRecyclerView(view);
        }
        // Removing before adding keeps a single registration when the view is attached to a window
        // more than once.
        view.removeOnChildAttachStateChangeListener(attachListener);
        view.addOnChildAttachStateChangeListener(attachListener);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (onViewPagerListener == null) {
            return;
        }
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            // Selection is reported only if the snap helper finds a view to settle on.
            if (snapHelper.findSnapView(this) != null) {
                onViewPagerListener.onPageSelected();
            }
        } else if (state == RecyclerView.SCROLL_STATE_DRAGGING) {
            // Reports the first visible adapter position, which is the current page when a drag
            // starts from rest.
            onViewPagerListener.onPageDragging(findFirstVisibleItemPosition());
        } else if (state == RecyclerView.SCROLL_STATE_SETTLING) {
            onViewPagerListener.onPageSettling(scrollDirection);
        }
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // The raw step is stored, not just its sign: a step of 35 toward later items stores 35,
        // and the same step back stores -35.
        scrollDirection = dy;
        int scrolled = super.scrollVerticallyBy(dy, recycler, state);
        if (onViewPagerListener != null) {
            onViewPagerListener.scrollVerticallyBy();
        }
        return scrolled;
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Horizontal steps also set the direction but, unlike vertical ones, send no scroll
        // callback.
        scrollDirection = dx;
        return super.scrollHorizontallyBy(dx, recycler, state);
    }
}
