/*
 * Stand-in for SmartRefreshLayout 1.x's OnRefreshLoadMoreListener (not served on Maven Central, only its AndroidX
 * 2.x rewrite): both listeners in one.
 */
package com.scwang.smartrefresh.layout.listener;

public interface OnRefreshLoadMoreListener extends OnRefreshListener, OnLoadMoreListener {
}
