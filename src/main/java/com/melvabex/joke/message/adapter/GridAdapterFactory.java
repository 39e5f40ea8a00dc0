package com.melvabex.joke.message.adapter;

import android.content.Context;

import com.melvabex.joke.baselibrary.widget.gridview.GridViewAdapter;
import com.melvabex.joke.baselibrary.widget.gridview.GridViewLayoutFactory;
import com.melvabex.joke.baselibrary.widget.gridview.adapter.SingleGridAdapter;

/**
 * Every grid built through this factory gets a new SingleGridAdapter for the context it is given.
 */
class GridAdapterFactory extends GridViewLayoutFactory {
    final InteractViewHolder viewHolder;

    GridAdapterFactory(InteractViewHolder interactViewHolder) {
        this.viewHolder = interactViewHolder;
    }

    @Override
    public GridViewAdapter createAdapter(Context context) {
        return new SingleGridAdapter(context);
    }
}
