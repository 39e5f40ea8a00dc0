/*
 * Handles a dislike on an ad row. It removes the item at the stored position from
 * CommentAdAdapter, shows a short toast, and then forwards the event to the adapter's
 * dislikeListener if one is set.
 */
package com.melvabex.joke.jokemodule.ttad;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.melvabex.joke.jokemodule.R;

class DislikeCallBack implements AdDislikeListener {
    final CommentAdAdapter adapter;
    final int position;

    DislikeCallBack(CommentAdAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void adDislike() {
        // The item is removed before the forward, so the listener sees the list without the ad.
        adapter.removeItem(position);
        ToastUtils.showShort(StringUtils.getString(R.string.joke_dislike_tip));
        if (adapter.dislikeListener != null) {
            adapter.dislikeListener.adDislike();
        }
    }

}
