package com.melvabex.joke.jokemodule.homelist.attention;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.jokemodule.R;
import com.melvabex.joke.jokemodule.baselist.adapter.JokeListBaseHolder;

import java.util.List;

/**
 * Vertical list divider for the attention feed: drawn under every row except headers tagged
 * R.id.tag_header_no_divider and the row of the feed's last article.
 */
public class AttentionDividerItemDecoration extends RecyclerView.ItemDecoration {
    private Drawable divider;
    private List<JokeArticle> items;
    private final Rect bounds = new Rect();

    public AttentionDividerItemDecoration(Context context, int orientation) {
    }

    public void setDrawable(Drawable drawable) {
        this.divider = drawable;
    }

    public void setItems(List<JokeArticle> items) {
        this.items = items;
    }

    private boolean hasDivider(View child, RecyclerView parent) {
        if (divider == null || child.getTag(R.id.tag_header_no_divider) != null) {
            return false;
        }
        RecyclerView.ViewHolder holder = parent.getChildViewHolder(child);
        if (holder instanceof JokeListBaseHolder && items != null && !items.isEmpty()) {
            return ((JokeListBaseHolder) holder).joke != items.get(items.size() - 1);
        }
        return true;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, hasDivider(view, parent) ? divider.getIntrinsicHeight() : 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!hasDivider(child, parent)) {
                continue;
            }
            parent.getDecoratedBoundsWithMargins(child, bounds);
            int bottom = bounds.bottom + Math.round(child.getTranslationY());
            divider.setBounds(left, bottom - divider.getIntrinsicHeight(), right, bottom);
            divider.draw(c);
        }
    }
}
