/*
 * Confirm handler for the new-reply prompt, which opens the feedback list on top of the current
 * activity.
 */
package com.melvabex.joke.mymodule;

import com.blankj.utilcode.util.ActivityUtils;
import com.melvabex.joke.baselibrary.utils.DialogUtils;
import com.melvabex.joke.componentservice.module.my.MyNavigator;

class FeedbackReplyDialogCallback extends DialogUtils.DialogCallback {
    final FeedbackReplyCallback owner;

    FeedbackReplyDialogCallback(FeedbackReplyCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onConfirm() {
        // Only confirm is overridden, so cancel just closes the prompt.
        MyNavigator.openFeedBackList(ActivityUtils.getTopActivity());
    }
}
