/*
 * An item decoration for grouped lists that reserves room for the inherited divider next to each
 * item except the last. In getItemOffsets, vertical lists reserve the divider's intrinsic height
 * at the bottom and other orientations reserve its intrinsic width at the right. Nothing is
 * reserved when the divider is null, for the last adapter position, or for a vertical item tagged
 * with tag_header_no_divider. drawDividers paints the divider in the bottom strip of each attached
 * child before the last position, using the inherited divider and bounds fields.
 */
package com.melvabex.joke.baselibrary.widget.refresh;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.melvabex.joke.baselibrary.R;

/**
 * 分组列表
 */
public class SectionDividerDecoration extends ListDividerDecoration {


    public SectionDividerDecoration(Context context, int orientation) {
        super(context,orientation);
    }

    private void drawDividers(Canvas c, RecyclerView parent, RecyclerView.State state) {

        // save and restore bracket the clip so it does not carry over into later drawing on the
        // same canvas.
        c.save();
        final int left;
        final int right;
        // With clipToPadding, dividers span only the padded width and are clipped to the padded
        // area; otherwise they span the whole width.
        if (parent.getClipToPadding()) {
            left = parent.getPaddingLeft();
            right = parent.getWidth() - parent.getPaddingRight();
            c.clipRect(left, parent.getPaddingTop(), right,
                    parent.getHeight() - parent.getPaddingBottom());
        } else {
            left = 0;
            right = parent.getWidth();
        }

        final int childCount = parent.getChildCount();
        // state.getItemCount counts adapter items, so the final item gets no divider even when it
        // is attached.
        final int lastPosition = state.getItemCount() - 1;
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            int childAdapterPosition = parent.getChildAdapterPosition(child);
            if (childAdapterPosition < lastPosition) {
                parent.getDecoratedBoundsWithMargins(child, bounds);
                // Adding translationY keeps the divider moving with a child that is being
                // animated.
                final int bottom = bounds.bottom + Math.round(child.getTranslationY());
                // The divider fills the last intrinsicHeight pixels of the decorated bounds, the
                // strip getItemOffsets reserves.
                final int top = bottom - divider.getIntrinsicHeight();
                divider.setBounds(left, top, right, bottom);
                divider.draw(c);
            }
        }
        c.restore();
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Without a divider drawable, no item gets any offset.
        if (divider == null) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        //纵向时除最后一个item外在底部留出分割线
        if (orientation == DividerItemDecoration.VERTICAL) {
            //可画分割线的最后一个 index
            final int lastPosition = state.getItemCount() - 1;
            int childAdapterPosition = parent.getChildAdapterPosition(view);
            // Any non-null value under tag_header_no_divider removes the gap, whatever the item's
            // position.
            boolean passHeader=view.getTag(R.id.tag_header_no_divider) != null;
            if(passHeader){
                outRect.set(0, 0, 0, 0);
            }else if (childAdapterPosition < lastPosition) {
                // With 10 items, positions 0 to 8 get the divider's height below them and position
                // 9 gets none.
                outRect.set(0, 0, 0, divider.getIntrinsicHeight());
            } else {
                outRect.set(0, 0, 0, 0);
            }
        } else {
            final int lastPosition = state.getItemCount() - 1;
            if (parent.getChildAdapterPosition(view) < lastPosition) {
                // Horizontal lists put the gap on the right edge instead.
                outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
            } else {
                outRect.set(0, 0, 0, 0);
            }
        }
    }
}
