/*
 * Stand-in for a SmartRefreshLayout 1.x loading drawable the project calls by its ProGuard name
 * com.scwang.smartrefresh.layout.internal.c (written c_2 in the sources): new, start, stop, like ProgressDrawable,
 * which does the work. The library is not served on Maven Central (only its AndroidX 2.x rewrite).
 */
package com.scwang.smartrefresh.layout.internal;

public class c_2 extends ProgressDrawable {
}
