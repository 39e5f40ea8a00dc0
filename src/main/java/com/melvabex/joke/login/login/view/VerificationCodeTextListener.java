/*
 * Links one code cell to its container. When the cell reports completion, focus moves to the first
 * empty cell. The cell's line is then set active or inactive to match the completion flag.
 */
package com.melvabex.joke.login.login.view;

import com.melvabex.joke.baselibrary.utils.EditTextUtils;

class VerificationCodeTextListener implements EditTextUtils.IOnTextCompletedListener {
    final VerificationCodeView codeView;

    final SingleVerificationView singleView;

    VerificationCodeTextListener(VerificationCodeView codeView, SingleVerificationView singleView) {
        this.codeView = codeView;
        this.singleView = singleView;
    }

    @Override
    public void onTextChanged(boolean isCompleted) {
        if (isCompleted) {
            codeView.focusNextEmpty();
        }
        singleView.setLineActive(isCompleted);
    }
}
