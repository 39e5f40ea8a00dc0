/*
 * One-method check that a SmartRefreshLayout subclass asks before preloading.
 */
package com.melvabex.joke.baselibrary.widget.refresh;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * @Desc: 是否需要预加载的判断
 */

public interface PreLoadMoreHook
{
    boolean isNeedPreLoadMore(SmartRefreshLayout layout);
}
