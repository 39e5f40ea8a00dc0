/*
 * Six-span grid factory. It creates a NineGridAdapter and keeps it so ItemSpanSizeLookup can read
 * each item's span, and it builds a non-scrolling six-span grid with SpaceItemDecoration. It
 * ignores layoutType and later data changes.
 */
package com.melvabex.joke.baselibrary.widget.gridview;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;

import com.melvabex.joke.baselibrary.R;
import com.melvabex.joke.baselibrary.widget.SpaceItemDecoration;
import com.melvabex.joke.baselibrary.widget.gridview.adapter.NineGridAdapter;

import java.util.List;

/**
 * 6列的 factory
 */
public class SixColumnLayoutFactory extends GridViewLayoutFactory {

    private final int spanCount = 6;
    /**
     * Null until createAdapter runs; ItemSpanSizeLookup reads items through it.
     */
    NineGridAdapter adapter;

    @Override
    public GridViewAdapter createAdapter(Context context) {
        adapter = new NineGridAdapter(context);
        return adapter;
    }

    @Override
    public RecyclerView createRecyclerView(Context context, @NonNull List<GridViewItem> data, int layoutType) {
        RecyclerView recyclerView = new RecyclerView(context);
        GridLayoutManager layoutManager = new WideGridLayoutManager(this, context, spanCount);
        // The lookup is given the manager so it can read the span count of 6.
        layoutManager.setSpanSizeLookup(new ItemSpanSizeLookup(this, layoutManager));
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new SpaceItemDecoration(
                context.getResources().getDimensionPixelOffset(R.dimen.base_gridview_item_space),
                context.getResources().getDrawable(R.drawable.base_gridview_divider_background)));
        recyclerView
                .setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        return recyclerView;
    }

    /**
     * Left empty, so the six-span manager built once stays for every later setData, whatever the
     * item count or layoutType.
     */
    @Override
    public void updateLayoutManager(RecyclerView recyclerView, List<GridViewItem> oldData, List<GridViewItem> newData, int layoutType) {
    }

}
