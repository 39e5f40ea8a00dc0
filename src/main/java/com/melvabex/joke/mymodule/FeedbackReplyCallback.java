/*
 * Handles the answer to a check for new feedback replies: it hands the answer to a caller's
 * callback if one was given, and otherwise opens a prompt that leads to the feedback list.
 */
package com.melvabex.joke.mymodule;

import com.blankj.utilcode.util.ActivityUtils;
import com.melvabex.joke.baselibrary.utils.DialogUtils;
import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager;

final class FeedbackReplyCallback implements ApiServiceManager.NetCallback<Boolean> {
    final ApiServiceManager.NetCallback delegate;

    FeedbackReplyCallback(ApiServiceManager.NetCallback delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onSucceed(Boolean response) {
        // With a delegate, every answer is forwarded, including false and null, and no dialog is
        // shown.
        if (delegate != null) {
            delegate.onSucceed(response);
        } else if (response != null && response) {
            // Only a non-null true answer with no delegate opens the prompt.
            DialogUtils.showMessageDialog(ActivityUtils.getTopActivity(),
                "发现新反馈回复", "取消", "查看", new FeedbackReplyDialogCallback(this));
        }
    }

    @Override
    public void onFailed(ApiError error) {}
}
