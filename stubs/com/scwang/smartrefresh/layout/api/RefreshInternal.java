/*
 * Stand-in for SmartRefreshLayout 1.x's RefreshInternal (not served on Maven Central, only its AndroidX 2.x
 * rewrite): what the layout tells its header and footer while pulling, releasing, finishing and changing state.
 */
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import com.scwang.smartrefresh.layout.constant.RefreshState;

public interface RefreshInternal {
    View getView();
    void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight);
    void onReleased(RefreshLayout layout, int height, int maxDragHeight);
    /** Returns how long (ms) the finish animation shows before the layout scrolls back. */
    int onFinish(RefreshLayout layout, boolean success);
    void onStateChanged(RefreshLayout layout, RefreshState oldState, RefreshState newState);
}
