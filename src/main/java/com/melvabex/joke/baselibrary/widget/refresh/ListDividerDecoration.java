/*
 * Draws a divider after every item of a linear RecyclerView and reserves room for it.
 * getItemOffsets adds the drawable's intrinsic height below each item, or its intrinsic width to
 * the right in horizontal mode. onDraw then paints the drawable into that reserved strip at the
 * end of each child's decorated bounds. The divider starts as the theme's listDivider and can be
 * replaced with setDrawable.
 */
package com.melvabex.joke.baselibrary.widget.refresh;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Divider between list items, drawn with a drawable (the theme's list divider until setDrawable),
 * below each item in a vertical list and right of it in a horizontal one. Subclasses may change
 * the offsets through the protected fields.
 */
public class ListDividerDecoration extends RecyclerView.ItemDecoration {

    /**
     * These orientation values equal LinearLayoutManager's, so either set of constants may be
     * passed.
     */
    public static final int HORIZONTAL = LinearLayoutManager.HORIZONTAL;
    public static final int VERTICAL = LinearLayoutManager.VERTICAL;

    protected Drawable divider;
    protected int orientation;
    /**
     * Reused for every child in onDraw, so drawing does not allocate.
     */
    protected final Rect bounds = new Rect();

    public ListDividerDecoration(Context context, int orientation) {
        // If the theme defines no listDivider, divider stays null; then no space is reserved and
        // nothing is drawn until setDrawable is called.
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        divider = a.getDrawable(0);
        a.recycle();
        this.orientation = orientation;
    }

    public void setDrawable(Drawable drawable) {
        if (drawable == null) {
            throw new IllegalArgumentException("Drawable cannot be null.");
        }
        divider = drawable;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (parent.getLayoutManager() == null || divider == null) {
            return;
        }
        c.save();
        int childCount = parent.getChildCount();
        if (orientation == VERTICAL) {
            // With clipToPadding on, the divider spans only the area inside the horizontal
            // padding; otherwise it spans the full width.
            int left = parent.getClipToPadding() ? parent.getPaddingLeft() : 0;
            int right = parent.getWidth() - (parent.getClipToPadding() ? parent.getPaddingRight() : 0);
            for (int i = 0; i < childCount; i++) {
                View child = parent.getChildAt(i);
                parent.getDecoratedBoundsWithMargins(child, bounds);
                // Adding translationY keeps the divider under an item while the item animates. For
                // example, decorated bottom 300 and divider height 2 draw from 298 to 300, inside
                // the item's reserved offset.
                int bottom = bounds.bottom + Math.round(child.getTranslationY());
                divider.setBounds(left, bottom - divider.getIntrinsicHeight(), right, bottom);
                divider.draw(c);
            }
        } else {
            int top = parent.getClipToPadding() ? parent.getPaddingTop() : 0;
            int bottom = parent.getHeight() - (parent.getClipToPadding() ? parent.getPaddingBottom() : 0);
            for (int i = 0; i < childCount; i++) {
                View child = parent.getChildAt(i);
                parent.getLayoutManager().getDecoratedBoundsWithMargins(child, bounds);
                int right = bounds.right + Math.round(child.getTranslationX());
                divider.setBounds(right - divider.getIntrinsicWidth(), top, right, bottom);
                divider.draw(c);
            }
        }
        c.restore();
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (divider == null) {
            outRect.set(0, 0, 0, 0);
        } else if (orientation == VERTICAL) {
            // Any orientation other than VERTICAL is treated as horizontal, here and in onDraw.
            outRect.set(0, 0, 0, divider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
        }
    }
}
