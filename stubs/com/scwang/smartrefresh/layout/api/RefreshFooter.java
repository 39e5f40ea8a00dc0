/*
 * Stand-in for SmartRefreshLayout 1.x's RefreshFooter (not served on Maven Central, only its AndroidX 2.x rewrite):
 * the view shown below the content while loading more.
 */
package com.scwang.smartrefresh.layout.api;

public interface RefreshFooter extends RefreshInternal {
    /** Shows or hides the "no more data" look; returns whether the footer handles it. */
    boolean setNoMoreData(boolean noMoreData);
}
