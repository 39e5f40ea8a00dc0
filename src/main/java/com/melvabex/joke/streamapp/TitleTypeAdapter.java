/*
 * A RecyclerView adapter for a row of title items. Each row shows the item's title, in bold and
 * the selected colour at selectedPosition, and in the saved typeface and normal colour elsewhere.
 * Every bind attaches a TitleItemClickListener that reports the row's position to
 * itemClickListener. setSelectedPosition redraws all rows to move the highlight.
 */
package com.melvabex.joke.streamapp;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvabex.joke.baselibrary.base.adapter.BaseRecycleAdapter;
import com.melvabex.joke.baselibrary.utils.TypefaceManager;
import com.melvabex.joke.componentservice.module.message.bean.MessageItem;

public class TitleTypeAdapter extends BaseRecycleAdapter<MessageItem, RecyclerView.ViewHolder> {
    private final int selectedColor;
    private final int normalColor;
    /**
     * Defaults to 0, so the first row is highlighted until a position is set.
     */
    private int selectedPosition;

    public TitleTypeAdapter(Context context) {
        super();
        Resources resources = context.getResources();
        // The colours are read from resources once, at construction.
        selectedColor = resources.getColor(R.color.text_color_1);
        normalColor = resources.getColor(R.color.text_color_3);
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // A full refresh redraws both the old and the new selected rows.
        this.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Holder h = (Holder) holder;
        MessageItem item = getItem(position);
        h.textView.setText(item.title);
        // Both branches set the typeface and the colour because a recycled holder keeps the
        // previous row's styling.
        if (position == selectedPosition) {
            TypefaceManager.getInstance().applyBoldTypeface(h.textView);
            h.textView.setTextColor(selectedColor);
        } else {
            TypefaceManager.getInstance().applySavedTypeface(h.textView);
            h.textView.setTextColor(normalColor);
        }
        // A fresh listener on each bind keeps the reported position matching the row just bound.
        h.textView.setOnClickListener(new TitleItemClickListener(this,position));
    }



    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.message_item_title_type, parent, false);
        return new Holder(view);
    }


    static class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.textView)
        TextView textView;

        Holder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
