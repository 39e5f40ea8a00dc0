/*
 * Passes each completion change of FindPwdFragment's verification-code field to
 * LoginManager.setTextBold along with that field.
 */
package com.melvabex.joke.login.login.view;

import com.melvabex.joke.baselibrary.utils.EditTextUtils;
import com.melvabex.joke.login.auth.LoginManager;

class FindPwdCodeListener implements EditTextUtils.IOnTextCompletedListener {
    /**
     * The fragment is held so each callback can reach its etVerifyCode field.
     */
    final FindPwdFragment fragment;

    FindPwdCodeListener(FindPwdFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTextChanged(boolean isCompleted) {
        LoginManager.getInstance().setTextBold(isCompleted, fragment.etVerifyCode);
    }
}
