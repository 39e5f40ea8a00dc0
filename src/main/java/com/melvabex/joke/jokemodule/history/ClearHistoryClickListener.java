/*
 * Handles a tap on the history screen's top-bar right button by showing a confirmation dialog. The
 * clearing itself happens only in ClearHistoryCallback.onConfirm.
 */
package com.melvabex.joke.jokemodule.history;

import com.melvabex.joke.baselibrary.utils.DialogUtils;
import com.melvabex.joke.baselibrary.widget.Topbar;

class ClearHistoryClickListener implements Topbar.OnClickTopbarRightListener {
    final HistoryListFragment fragment;

    ClearHistoryClickListener(HistoryListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClickTopbarRight() {
        DialogUtils.showMessageDialog(fragment.getActivity(), "是否清空历史记录",
                "取消", "清空", new ClearHistoryCallback(this));
    }
}
