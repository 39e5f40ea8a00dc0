/*
 * Stand-in for SmartRefreshLayout 1.x's RefreshState (not served on Maven Central, only its AndroidX 2.x rewrite):
 * the states the stand-in layout goes through.
 */
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
    None, PullDownToRefresh, PullUpToLoad, ReleaseToRefresh, ReleaseToLoad, Refreshing, Loading, RefreshFinish, LoadFinish
}
