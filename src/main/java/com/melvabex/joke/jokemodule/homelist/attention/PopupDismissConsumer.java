/*
 * Dismisses the manager's tipWindow whenever a value arrives, ignoring the value itself and doing
 * nothing when no window is set.
 */
package com.melvabex.joke.jokemodule.homelist.attention;

import android.widget.PopupWindow;

import io.reactivex.functions.Consumer;

class PopupDismissConsumer implements Consumer<Long> {
    final HomeAttentionTipManager manager;

    PopupDismissConsumer(HomeAttentionTipManager manager) {
        this.manager = manager;
    }

    @Override
    public void accept(Long value) throws Exception {
        PopupWindow window = manager.tipWindow;
        if (window != null) {
            window.dismiss();
        }
    }
}
