/*
 * Stand-in for SmartRefreshLayout 1.x's DefaultRefreshInitializer (not served on Maven Central, only its AndroidX
 * 2.x rewrite): called from every layout's constructor to set app-wide defaults.
 */
package com.scwang.smartrefresh.layout.api;

import android.content.Context;

public interface DefaultRefreshInitializer {
    void initialize(Context context, RefreshLayout layout);
}
