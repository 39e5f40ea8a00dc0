/*
 * Grid layout manager that GridViewLayoutFactory.updateLayoutManager installs when the column
 * count changes; like the one it replaces, it reports that it cannot scroll vertically or
 * horizontally.
 */
package com.melvabex.joke.baselibrary.widget.gridview;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

class UpdatedGridLayoutManager extends GridLayoutManager {
    final GridViewLayoutFactory factory;

    UpdatedGridLayoutManager(GridViewLayoutFactory factory, Context context, int columnCount) {
        super(context, columnCount);
        this.factory = factory;
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }

    @Override
    public boolean canScrollHorizontally() {
        return false;
    }
}
