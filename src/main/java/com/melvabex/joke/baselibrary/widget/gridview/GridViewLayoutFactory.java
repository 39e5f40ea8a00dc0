/*
 * Builds the RecyclerView, adapter and grid layout manager for ImageGridView. That view calls
 * createRecyclerView and createAdapter once, when it first receives data, and calls
 * updateLayoutManager on each later setData; subclasses replace these steps.
 */
package com.melvabex.joke.baselibrary.widget.gridview;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;

import com.melvabex.joke.baselibrary.R;

import java.util.List;

/**
 * <pre>
 * 变量说明
 *      SPAN 表示item所占的网格数
 *      Column 表示一行有几个
 * </pre>
 */
public class GridViewLayoutFactory {

    public GridViewAdapter createAdapter(Context context) {
        return new GridViewAdapter(context);
    }

    /**
     * For layoutType 2 the column count follows the item count; otherwise it is 3. The grid gets a
     * GridItemDecoration built from the item-space dimension and the divider drawable, and it
     * fills its parent's width while wrapping its height.
     */
    public RecyclerView createRecyclerView(Context context, @NonNull List<GridViewItem> data, int layoutType) {
        RecyclerView recyclerView = new RecyclerView(context);
        // 默认的是2c的
        int column = layoutType == 2 ? calculateSpanCount(data.size()) : 3;
        recyclerView.setLayoutManager(new FactoryGridLayoutManager(this, context, column));
        recyclerView.addItemDecoration(new GridItemDecoration(
                context.getResources().getDimensionPixelOffset(R.dimen.base_gridview_item_space),
                context.getResources().getDrawable(R.drawable.base_gridview_divider_background)));
        recyclerView
                .setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        return recyclerView;
    }

    public void updateLayoutManager(RecyclerView recyclerView, List<GridViewItem> oldData, List<GridViewItem> newData, int layoutType) {
        // The old count is read from the current grid manager when there is one. A new manager is installed only
        // when the count differs.
        int oldLayout = recyclerView.getLayoutManager() instanceof GridLayoutManager
                ? ((GridLayoutManager) recyclerView.getLayoutManager()).getSpanCount()
                : calculateSpanCount(oldData.size());
        // Uses the same rule as createRecyclerView, so going from 4 items to 5 under layoutType 2
        // replaces a 2-column manager with a 3-column one.
        int newLayout = layoutType == 2 ? calculateSpanCount(newData.size()) : 3;
        if (oldLayout != newLayout) {
            recyclerView.setLayoutManager(new UpdatedGridLayoutManager(this, recyclerView.getContext(), newLayout));
        }
    }

    /**
     * More than 4 items give 3 columns, 2 to 4 items give 2, and 0 or 1 item gives 1.
     */
    private int calculateSpanCount(int dataSize) {
        return dataSize > 4 ? 3 :
                dataSize > 1 ? 2 :
                        1;
    }
}
