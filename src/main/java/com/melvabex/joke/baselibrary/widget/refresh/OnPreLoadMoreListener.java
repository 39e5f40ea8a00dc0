/*
 * Callback run when the refresh layout decides to load more items early.
 */
package com.melvabex.joke.baselibrary.widget.refresh;

/**
 * @Desc:  预加载回调
 */
public interface OnPreLoadMoreListener {

    void onPreLoadMore();

}
