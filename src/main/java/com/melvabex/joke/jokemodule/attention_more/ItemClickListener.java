/*
 * Forwards a row click to the adapter's onItemClick along with the position captured when this
 * listener was created; nothing happens when no handler is set.
 */
package com.melvabex.joke.jokemodule.attention_more;

import android.view.View;

/**
 * 关注更多界面列表数据点击监听
 */
class ItemClickListener implements View.OnClickListener {

    final AttentionMoreAdapter adapter;
    final int position;

    ItemClickListener(AttentionMoreAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.onItemClick != null) {
            adapter.onItemClick.onItemClickListener(position);
        }
    }
}
