/*
 * Runs when the user confirms clearing the watch history. It empties the fragment's adapter when
 * one exists, shows the empty view, sends the presenter's deleteMyHistory request and calls
 * MyVideoManager.completeAll.
 */
package com.melvabex.joke.jokemodule.history;

import com.melvabex.joke.baselibrary.utils.DialogUtils;
import com.melvabex.joke.baselibrary.widget.video.manager.MyVideoManager;

class ClearHistoryCallback extends DialogUtils.DialogCallback {
    final ClearHistoryClickListener listener;

    ClearHistoryCallback(ClearHistoryClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onConfirm() {
        if (listener.fragment.adapter != null) {
            listener.fragment.adapter.clear();
        }
        listener.fragment.showEmptyView();
        listener.fragment.getPresenter().deleteMyHistory();
        MyVideoManager.completeAll();
    }
}
