/*
 * When a SingleVerificationView's text reports completion, notifies that view's emptyWatch
 * listener, if one is set, with the view's position; incomplete changes are ignored.
 */
package com.melvabex.joke.login.login.view;

import com.melvabex.joke.baselibrary.utils.EditTextUtils;

class SingleVerificationTextListener implements EditTextUtils.IOnTextCompletedListener {
    final SingleVerificationView view;

    SingleVerificationTextListener(SingleVerificationView view) {
        this.view = view;
    }

    @Override
    public void onTextChanged(boolean isCompleted) {
        if (view.emptyWatch != null && isCompleted) {
            view.emptyWatch.onEmptyWatchListener(view.position);
        }

    }
}
