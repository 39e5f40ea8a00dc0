/*
 * RecyclerView adapter for the ad SDK's filter words. Each row shows a word's name, and tapping
 * the text sends that row's position through an ItemClickListener to the adapter's
 * itemClickListener.
 */
package com.melvabex.joke.jokemodule.ttad;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.FilterWord;
import com.melvabex.joke.baselibrary.base.adapter.BaseRecycleAdapter;
import com.melvabex.joke.jokemodule.R;

import java.util.List;

/**
 * 过滤词适配器
 */
public class FilterWordAdapter extends BaseRecycleAdapter<FilterWord, RecyclerView.ViewHolder> {

    public FilterWordAdapter(List<FilterWord> list) {
        setData(list);
    }



    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        final FilterViewHolder holder = (FilterViewHolder) viewHolder;
        final FilterWord filterWord = getItem(i);
        holder.titleView.setText(filterWord.getName());
        // A new listener is made on every bind, so it always carries the position from the latest
        // bind.
        holder.titleView.setOnClickListener(new ItemClickListener(this, i));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Each row uses the flow-layout item view and finds its text view once in
        // FilterViewHolder.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.joke_item_ad_flow_layout, null, false);
        return new FilterViewHolder(view);
    }

    class FilterViewHolder extends RecyclerView.ViewHolder {

        private final TextView titleView;

        public FilterViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.textView);
        }
    }
}
