package com.melvabex.joke.jokemodule.ttad;

import com.bytedance.sdk.openadsdk.FilterWord;
import com.melvabex.joke.baselibrary.base.adapter.BaseRecycleAdapter;

class DislikeRecyclerItemClickListener implements BaseRecycleAdapter.OnItemClick {
    final CustomDislikeDialog dialog;
    final FilterWordAdapter adapter;

    DislikeRecyclerItemClickListener(CustomDislikeDialog dialog, FilterWordAdapter adapter) {
        this.dialog = dialog;
        this.adapter = adapter;
    }

    @Override
    public void onItemClickListener(int position) {
        // The position is resolved against the adapter given here, then the word goes to the
        // dialog as in the list version.
        FilterWord word = adapter.getItem(position);
        dialog.handleItemClick(word);
    }
}
