/*
 * A view holder with no fields of its own that only wraps the given item view.
 */
package com.melvabex.joke.jokemodule.baselist.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 默认的viewHolder
 */
public class SimpleViewHolder extends RecyclerView.ViewHolder {

    public SimpleViewHolder(View itemView) {
        super(itemView);
    }

}
