package com.melvabex.joke.message.adapter;

import com.melvabex.joke.baselibrary.base.adapter.BaseRecycleAdapter;
import com.melvabex.joke.baselibrary.widget.gridview.ImageGridView;
import com.melvabex.joke.componentservice.http.model.InteractMessage;

/**
 * Runs when the empty area of the image grid is tapped. It passes the row position to the item
 * click handler, if one is set. The message is marked read either way.
 */
class EmptyViewClickListener implements ImageGridView.OnRecyclerViewEmptyClick {
    final InteractViewHolder viewHolder;
    final int position;
    final InteractMessage message;

    EmptyViewClickListener(InteractViewHolder interactViewHolder, int i, InteractMessage interactMessage) {
        this.viewHolder = interactViewHolder;
        this.position = i;
        this.message = interactMessage;
    }

    @Override
    public void onRecyclerViewEmptyClickListener() {
        BaseRecycleAdapter.OnItemClick onItemClick = this.viewHolder.onItemClick;
        if (onItemClick != null) {
            onItemClick.onItemClickListener(this.position);
        }
        this.message.setRead(true);
        this.viewHolder.setReadState(true);
    }
}
