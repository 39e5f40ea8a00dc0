/*
 * Turns dialog button presses into MainFragment state: confirm sets the fragment's
 * pendingMyRefresh flag, and cancel queries the my-service manager for new replies.
 */
package com.melvabex.joke.streamapp.main;

import com.melvabex.joke.baselibrary.utils.DialogUtils.DialogCallback;
import com.melvabex.joke.componentservice.module.my.MyServiceManager;

class FragmentStateListener extends DialogCallback {
    final MainFragment fragment;

    FragmentStateListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCancel() {
        // The parent's cancel handling runs first. The result of hasNewReply is dropped.
        super.onCancel();
        MyServiceManager.getInstance().hasNewReply();
    }

    @Override
    public void onConfirm() {
        fragment.pendingMyRefresh = true;
    }
}
