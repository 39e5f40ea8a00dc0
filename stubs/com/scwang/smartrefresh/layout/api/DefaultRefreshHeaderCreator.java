/*
 * Stand-in for SmartRefreshLayout 1.x's DefaultRefreshHeaderCreator (not served on Maven Central, only its AndroidX
 * 2.x rewrite): makes the header for each layout that has none of its own.
 */
package com.scwang.smartrefresh.layout.api;

import android.content.Context;

public interface DefaultRefreshHeaderCreator {
    RefreshHeader createRefreshHeader(Context context, RefreshLayout layout);
}
