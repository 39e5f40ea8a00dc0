/*
 * Answers top-of-content checks and forwards flings for the view of the current
 * ScrollableContainer, branching on the view's type. Without a container, the view counts as at
 * its top and flings are ignored.
 */
package com.melvabex.joke.baselibrary.widget.headerviewpager;

import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ScrollView;

public class ScrollableViewHelper {
    private ScrollableContainer container;

    public ScrollableViewHelper() {
    }

    public void setContainer(ScrollableContainer container) {
        this.container = container;
    }

    /**
     * 判断可滚动的子view是否已在顶部
     */
    public boolean isScrollableAtTop() {
        // A missing container or view counts as at the top, so the header can always scroll. The
        // AdapterView, ScrollView, RecyclerView and WebView checks are tried in that order, and
        // any other view type throws.
        View scrollableView = getScrollableView();
        if (scrollableView == null) {
            return true;
        }
        if (scrollableView instanceof AdapterView) {
            return isAdapterViewAtTop((AdapterView) scrollableView);
        }
        if (scrollableView instanceof ScrollView) {
            return isScrollViewAtTop((ScrollView) scrollableView);
        }
        if(scrollableView instanceof RecyclerView){
            return isRecyclerAtTop((RecyclerView) scrollableView);
        }
        if (scrollableView instanceof WebView) {
            return isWebViewAtTop((WebView) scrollableView);
        }
        throw new IllegalStateException("scrollableView must be a instance of AdapterView|ScrollView|RecyclerView");
    }

    public View getScrollableView(){
        if(container==null){
            return null;
        }
        return container.getScrollableView();
    }


    /**
     * 判断recycler是否在top
     */
    private boolean isRecyclerAtTop(RecyclerView recyclerView) {
        if (recyclerView != null) {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager != null) {
                /**
                 * 如果是linearlayoutManager
                 */
                if(layoutManager instanceof LinearLayoutManager){
                    int firstVisiblePosition=((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
                    View firstVisibleChild = recyclerView.getChildAt(0);
                    if (firstVisibleChild == null || firstVisiblePosition == 0 && firstVisibleChild.getTop() == 0) {
                        return true;
                    }
                }
            }

        }

        return false;
    }


    /**
     * 判断AdapterView是否在top
     */
    private boolean isAdapterViewAtTop(AdapterView adapterView) {
        if (adapterView != null) {
            int firstVisiblePosition = adapterView.getFirstVisiblePosition();
            View firstVisibleChild = adapterView.getChildAt(0);
            // An empty view counts as at the top. Otherwise the first adapter position must be on
            // screen and flush with the top edge.
            if (firstVisibleChild == null || firstVisiblePosition == 0 && firstVisibleChild.getTop() == 0) {
                return true;
            }
        }

        return false;
    }

    /**
     * 判断scrollView是否在top
     */
    private boolean isScrollViewAtTop(ScrollView scrollView) {
        // The view is at the top when its own scroll offset is zero or less.
        return scrollView != null && scrollView.getScrollY() <= 0;
    }

    /**
     * 判断webview是不是在top
     */
    private boolean isWebViewAtTop(WebView webView) {
        return webView != null && webView.getScrollY() <= 0;
    }


    /**
     * 让可滚动的子view按速度继续惯性滚动
     */
    public void flingScrollable(int velocity, int velocityY, int duration) {
        View scrollableView = getScrollableView();
        if (scrollableView instanceof AbsListView) {
            AbsListView absListView = (AbsListView) scrollableView;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                absListView.fling(velocity);
            } else {
                absListView.smoothScrollBy(velocityY, duration);
            }
        } else if (scrollableView instanceof ScrollView) {
            ((ScrollView) scrollableView).fling(velocity);
        } else if (scrollableView instanceof RecyclerView) {
            ((RecyclerView) scrollableView).fling(0,velocity);
        } else if (scrollableView instanceof WebView) {
            ((WebView) scrollableView).flingScroll(0, velocity);
        }
    }
}
