/*
 * Draws divider strips between the cells of a grid RecyclerView and sets item offsets so that each
 * gap between neighbouring cells is spacing pixels wide. getItemOffsets splits each horizontal gap
 * between the two cells beside it and gives bottom spacing to every row except the last. onDraw,
 * only for a GridLayoutManager, paints the divider drawable over strips below and to the right of
 * the laid-out children.
 */
package com.melvabex.joke.baselibrary.widget.gridview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class GridItemDecoration extends RecyclerView.ItemDecoration {
    private int spacing;
    private Drawable divider;

    /**
     * Before API 21 the drawable is loaded with the single-argument getDrawable; later versions
     * pass the context theme.
     */
    public GridItemDecoration(@NonNull Context context, int spacing, int dividerResourceId) {
        this.spacing = spacing;
        if (Build.VERSION.SDK_INT < 21)
            this.divider = context.getResources().getDrawable(dividerResourceId);
        else
            this.divider = context.getResources().getDrawable(dividerResourceId, context.getTheme());
    }

    public GridItemDecoration(int spacing, @NonNull Drawable divider) {
        this.spacing = spacing;
        this.divider = divider;
    }

    /**
     * Returns the GridLayoutManager's span count, or -1 when the layout manager is of any other
     * type.
     */
    private int getSpanCount2(RecyclerView parent) {
        // 列数
        int spanCount = -1;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
        }
        return spanCount;
    }

    /**
     * Column is first clamped to number when there are fewer items than columns; then the method
     * returns true when index is a multiple of column. Callers pass a 1-based index, so with 3
     * columns and 7 children indexes 3 and 6 return true.
     */
    public static boolean isFirstColumn(int index, int column, int number) {
        column = number < column ? number : column;
        index = index % column;
        if (index == 0) {
            return true;
        }
        return false;
    }

    /**
     * Returns true for indexes past the last full row. With 7 items in 3 columns the last row
     * holds 1 item and canSize is 6, so only index 7 and above count; with 6 items the last row
     * holds 3, and indexes 4 to 6 count.
     */
    public static boolean isLastRow(int index, int column, int number) {

        int lastSize = number % column;
        lastSize = lastSize == 0 ? column : lastSize;
        int canSize = number - lastSize;

        if (index >= canSize + 1) {
            return true;
        }
        return false;
    }

    /**
     * For each laid-out child not in the last row, paints a strip spacing pixels tall under the
     * child, widened by spacing to the right unless isFirstColumn holds for its 1-based index.
     */
    private void drawHorizontal(Canvas c, RecyclerView parent) {
        int childCount = parent.getChildCount();
        int spanCount2 = getSpanCount2(parent);
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child
                    .getLayoutParams();
            final int left = child.getLeft() - params.leftMargin;
            final int right = child.getRight() + params.rightMargin;
            final int right2 = child.getRight() + params.rightMargin + spacing;
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = child.getBottom() + params.bottomMargin + spacing;
            int i1 = i + 1;
            if (isLastRow(i1, spanCount2, childCount)) {
                continue;
            }
            if (isFirstColumn(i1, spanCount2, childCount)) {
                divider.setBounds(left, top, right, bottom);
                divider.draw(c);
            } else {
                divider.setBounds(left, top, right2, bottom);
                divider.draw(c);
            }

        }
    }

    /**
     * Paints a strip spacing pixels wide to the right of each child, spanning its top to bottom
     * margin edges, and skips children for which isFirstColumn holds with the 1-based index.
     */
    private void drawVertical(Canvas c, RecyclerView parent) {
        int childCount = parent.getChildCount();
        int spanCount2 = getSpanCount2(parent);
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child
                    .getLayoutParams();
            final int right = child.getRight() + params.rightMargin;
            final int right2 = child.getRight() + params.rightMargin + spacing;
            final int top2 = child.getTop() - params.topMargin;
            final int bottom = child.getBottom() + params.bottomMargin;
            int i1 = i + 1;
            if (isFirstColumn(i1, spanCount2, childCount)) {
                continue;
            }
            divider.setBounds(right, top2, right2, bottom);
            divider.draw(c);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int itemCount = parent.getAdapter().getItemCount();
        int spanCount2 = getSpanCount2(parent);

        // No offsets are set when there are no items or the span count is 0.
        if (itemCount == 0 || spanCount2 == 0) {
            return;
        }
        int spanCount = spanCount2;
        int itemPosition = parent.getChildAdapterPosition(view);
        int itemSpacing = this.spacing;
        int bottom = 0;
        // Number of columns actually used: with 2 items in a 3-column grid, only 2 share the gaps.
        int spanCount3 = itemCount < spanCount ? itemCount : spanCount;

        if (itemCount == 1) {
            outRect.set(0, 0, 0, 0);
        } else {
            // Each item receives (s-1)/s of spacing in total, split so that neighbouring sides add
            // up to spacing. With s = 3 and spacing 30, columns 0, 1 and 2 get left/right offsets
            // of 0/20, 10/10 and 20/0, so each gap is 20+10 = 30. The variable named bottom holds
            // the right offset.
            if ((itemPosition) % spanCount3 == 0) {
                bottom = (int) (((double) itemSpacing) * ((spanCount3 - 1d) / spanCount3));
                outRect.set(0, 0, bottom, 0);
            } else {
                if ((itemPosition + 1) % spanCount3 != 0) {
                    bottom = (int) (((double) itemSpacing) * (((double) spanCount3 - (itemPosition + 1) % spanCount3) / spanCount3));
                    int top = (int) (((double) itemSpacing) * (((((itemPosition + 1) % spanCount3) - 1d) / spanCount3)));
                    outRect.set(top, 0, bottom, 0);
                } else {
                    int top = (int) (((double) itemSpacing) * ((spanCount3 - 1d) / spanCount3));
                    outRect.set(top, 0, 0, 0);
                }
            }
        }

        // Items in the last row keep a bottom of 0. With 7 items in 3 columns itemCount %
        // spanCount is 1, so only position 6 (7 > 6) gets 0; with 6 items, positions 3 to 5 do.
        if (itemCount == 1 || itemCount <= spanCount) {
            // remove bottom lines
            itemSpacing = 0;
        } else if (itemCount % spanCount == 0) {
            if ((itemPosition + 1) > (itemCount - spanCount)) {
                itemSpacing = 0;
            }
        } else {
            if ((itemPosition + 1) > (itemCount - (itemCount % spanCount))) {
                itemSpacing = 0;
            }
        }
        // Top is set to 0 and bottom to the row spacing, keeping the left and right computed
        // above.
        outRect.set(outRect.left, 0, outRect.right, itemSpacing);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Dividers are drawn only for a GridLayoutManager, with horizontal strips painted before
        // vertical ones.
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            drawHorizontal(c, parent);
            drawVertical(c, parent);
        }
    }
}
