/*
 * Gives each position in the SixColumnLayoutFactory grid the span count divided by its item's
 * span, reading the item through the factory's adapter. With 6 spans an item with span 2 takes 3
 * cells, and a null item or span 0 takes 2.
 */
package com.melvabex.joke.baselibrary.widget.gridview;

import android.support.v7.widget.GridLayoutManager;

class ItemSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    final SixColumnLayoutFactory factory;
    final GridLayoutManager layoutManager;

    ItemSpanSizeLookup(SixColumnLayoutFactory factory, GridLayoutManager layoutManager) {
        this.factory = factory;
        this.layoutManager = layoutManager;
    }

    @Override
    public int getSpanSize(int position) {
        int spanCount = layoutManager.getSpanCount();
        GridViewItem item = factory.adapter.getItem(position);
        int span = 1;
        if (item == null || item.getSpan() == 0)
            span = spanCount / 3;
        else
            span = spanCount / item.getSpan();
        return span;
    }
}
