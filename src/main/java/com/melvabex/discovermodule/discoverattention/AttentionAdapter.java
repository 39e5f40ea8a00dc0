/*
 * Shows followed topics using BaseDiscoverAdapter's layout and binding unchanged, except that
 * every created view holder has its tvAttention view hidden. The binding override only delegates
 * to the base class.
 */
package com.melvabex.discovermodule.discoverattention;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;

import com.melvabex.discovermodule.adapter.BaseDiscoverAdapter;

public class AttentionAdapter extends BaseDiscoverAdapter {


    public AttentionAdapter(Context context) {
        super(context);
    }

    @Override public void onBindViewHolder(BaseDiscoverAdapter.DiscoverViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }

    @NonNull @Override public BaseDiscoverAdapter.DiscoverViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
        int viewType) {
        BaseDiscoverAdapter.DiscoverViewHolder topicViewHolder = super.onCreateViewHolder(parent, viewType);
        // Hiding the view at creation is enough because binding here does nothing beyond what the
        // base class does.
        topicViewHolder.tvAttention.setVisibility(View.GONE);
        return topicViewHolder;
    }
}
