/*
 * Decides whether to preload by how close the RecyclerView's last visible item is to the adapter's
 * end. It answers true only when the adapter holds more than three items and the last visible
 * position is within three of the count.
 */
package com.melvabex.joke.baselibrary.widget.refresh;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * @Desc:  最后一个加载
 */
public class LastItemPreLoadHook implements PreLoadMoreHook {
    private static final int PRELOAD_THRESHOLD = 3;

    private RecyclerView recyclerView;

    public LastItemPreLoadHook(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    private int findLastVisiblePosition(RecyclerView.LayoutManager layoutManager) {
        return ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
    }

    @Override
    public boolean isNeedPreLoadMore(SmartRefreshLayout layout) {
        // A layout manager that is not a LinearLayoutManager throws ClassCastException, and a
        // missing adapter throws NullPointerException; both end here as false.
        try {
            int lastPos = findLastVisiblePosition(recyclerView.getLayoutManager());
            int count = recyclerView.getAdapter().getItemCount();
            // With 20 items, lastPos 17 gives 20 - 17 = 3 and returns true, while lastPos 16 gives
            // 4 and returns false. A lastPos of -1 means no item is visible.
            return count > PRELOAD_THRESHOLD && lastPos != -1 && (count - lastPos <= PRELOAD_THRESHOLD);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
