/*
 * Stand-in for SmartRefreshLayout 1.x's RefreshHeader (not served on Maven Central, only its AndroidX 2.x rewrite):
 * the view shown above the content while pulling down and refreshing.
 */
package com.scwang.smartrefresh.layout.api;

public interface RefreshHeader extends RefreshInternal {
}
