/*
 * Supplies list rows for the ad SDK's dislike filter words. Each row shows the word's name and a
 * divider, and the divider is hidden on the last row. The word list is set once in the constructor
 * and can be null, which counts as empty.
 */
package com.melvabex.joke.jokemodule.ttad;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.FilterWord;
import com.melvabex.joke.jokemodule.R;

import java.util.List;

public class DislikeAdapter extends BaseAdapter {

    private List<FilterWord> filterWords;

    public DislikeAdapter(List<FilterWord> data) {
        this.filterWords = data;
    }

    @Override
    public int getCount() {
        // A null word list counts as zero rows.
        return filterWords == null ? 0 : filterWords.size();
    }

    @Override
    public Object getItem(int i) {
        return filterWords == null ? null : filterWords.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        DislikeViewHolder viewHolder = null;
        // The holder is created and stored in the view tag only on the first inflate; recycled
        // views get it back from the tag.
        if (view == null) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.joke_item_ad_dislike, null);
            viewHolder = new DislikeViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (DislikeViewHolder) view.getTag();
        }
        FilterWord filterWord = (FilterWord) getItem(i);
        viewHolder.titleView.setText(filterWord.getName());
        // For example, with 3 words, rows 0 and 1 show the divider and row 2 hides it.
        if (i < getCount() - 1) {
            viewHolder.dividerView.setVisibility(View.VISIBLE);
        } else {
            viewHolder.dividerView.setVisibility(View.GONE);
        }
        return view;
    }


    class DislikeViewHolder {
        private final TextView titleView;
        private final View dividerView;

        public DislikeViewHolder(View view) {
            titleView = view.findViewById(R.id.textView);
            dividerView = view.findViewById(R.id.divide);
        }
    }
}
