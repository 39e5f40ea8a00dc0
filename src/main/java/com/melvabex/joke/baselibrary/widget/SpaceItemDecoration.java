package com.melvabex.joke.baselibrary.widget;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Leaves space between the cells of a grid (none on the outer edges) and fills it with the
 * divider drawable.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;
    private final Drawable divider;

    public SpaceItemDecoration(int space, Drawable divider) {
        this.space = space;
        this.divider = divider;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION || !(parent.getLayoutManager() instanceof GridLayoutManager)) {
            return;
        }
        GridLayoutManager manager = (GridLayoutManager) parent.getLayoutManager();
        GridLayoutManager.SpanSizeLookup lookup = manager.getSpanSizeLookup();
        int spanCount = manager.getSpanCount();
        int column = lookup.getSpanIndex(position, spanCount);
        int row = lookup.getSpanGroupIndex(position, spanCount);
        int span = lookup.getSpanSize(position);
        // each cell gives up its share of the gaps, so all cells of a row keep the same width
        outRect.left = column * space / spanCount;
        outRect.right = space - (column + span) * space / spanCount;
        outRect.top = row > 0 ? space : 0;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (divider == null || parent.getLayoutManager() == null) {
            return;
        }
        // the cells are drawn after this, over their own part of the area
        Rect bounds = new Rect();
        for (int i = 0; i < parent.getChildCount(); i++) {
            parent.getLayoutManager().getDecoratedBoundsWithMargins(parent.getChildAt(i), bounds);
            divider.setBounds(bounds);
            divider.draw(c);
        }
    }
}
