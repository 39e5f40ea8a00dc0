/*
 * Measures and places children in rows: onMeasure gives each visible child a line index in
 * childLines and sums the heights of the lines that will show, and onLayout then reads those
 * indices to place each child, so a layout pass relies on the measure pass before it. Setting
 * limit re-runs both through requestLayout; while it is on, children on lines past the third get
 * zero size.
 */
package com.melvabex.joke.jokemodule.chedansearch.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays its children out left to right and wraps to a new line when a row is full. lineCount always
 * holds the number of lines all children need; while limit is set only the first three lines are
 * shown.
 */
public class FlowLayout extends ViewGroup {

    private static final int LIMIT_LINES = 3;

    public int lineCount;
    private boolean limit = true;
    /**
     * Line index for each child in child order, with -1 for a GONE child; it is rebuilt on every
     * measure.
     */
    private final List<Integer> childLines = new ArrayList<>();

    public FlowLayout(Context context) {
        super(context);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isLimit() {
        return limit;
    }

    public void setLimit(boolean limit) {
        this.limit = limit;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        // With no width bound the limit is Integer.MAX_VALUE, so every child stays on one line.
        int maxWidth = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : widthSize - getPaddingLeft() - getPaddingRight();
        childLines.clear();
        int lines = 0;
        int lineWidth = 0;
        int lineHeight = 0;
        int shownHeight = 0;
        int widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                childLines.add(-1);
                continue;
            }
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // A child starts a new line when it is the first visible one or would overflow the
            // current line. For example, with maxWidth 300 and children 120 wide, the third child
            // brings the width to 360 and opens line two. A child wider than maxWidth still takes
            // a line of its own.
            if (lines == 0 || lineWidth + w > maxWidth) {
                // The line being closed, number lines, counts toward the height only when it is
                // shown. With line heights 40, 50, 30 and 20 and limit on, shownHeight is 120
                // while lineCount becomes 4.
                if (lines > 0 && (!limit || lines <= LIMIT_LINES)) {
                    shownHeight += lineHeight;
                }
                lines++;
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += w;
            lineHeight = Math.max(lineHeight, h);
            widest = Math.max(widest, lineWidth);
            childLines.add(lines - 1);
        }
        if (lines > 0 && (!limit || lines <= LIMIT_LINES)) {
            shownHeight += lineHeight;
        }
        lineCount = lines;
        int width = resolveSize(widest + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(shownHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int line = 0;
        int lineHeight = 0;
        // The size check keeps children added after the last measure from reading past the end of
        // childLines.
        for (int i = 0; i < getChildCount() && i < childLines.size(); i++) {
            View child = getChildAt(i);
            int childLine = childLines.get(i);
            if (childLine < 0) {
                continue;
            }
            if (limit && childLine >= LIMIT_LINES) {
                // Placing a child in a zero rect hides it without changing its visibility or its
                // recorded line.
                child.layout(0, 0, 0, 0);
                continue;
            }
            if (childLine != line) {
                line = childLine;
                left = getPaddingLeft();
                // The previous line's tallest child, margins included, sets where the next line
                // begins.
                top += lineHeight;
                lineHeight = 0;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int cl = left + lp.leftMargin;
            int ct = top + lp.topMargin;
            child.layout(cl, ct, cl + child.getMeasuredWidth(), ct + child.getMeasuredHeight());
            left += child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }
}
