/*
 * Supplies the scrollable view of the current page; ScrollableViewHelper calls only
 * getScrollableView.
 */
package com.melvabex.joke.baselibrary.widget.headerviewpager;

import android.view.View;

/**
 * 跟随滚动的子容器
 */
public interface ScrollableContainer {
    View getScrollableView();
    String getTitle();
    void relateRecommendVisibility();
    void moveToTop();
    void loadMore();
    void refresh();
    void clearList();
    void updateUserId(String id);

}
