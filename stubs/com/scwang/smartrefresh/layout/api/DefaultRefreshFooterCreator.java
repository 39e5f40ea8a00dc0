/*
 * Stand-in for SmartRefreshLayout 1.x's DefaultRefreshFooterCreator (not served on Maven Central, only its AndroidX
 * 2.x rewrite): makes the footer for each layout that has none of its own.
 */
package com.scwang.smartrefresh.layout.api;

import android.content.Context;

public interface DefaultRefreshFooterCreator {
    RefreshFooter createRefreshFooter(Context context, RefreshLayout layout);
}
