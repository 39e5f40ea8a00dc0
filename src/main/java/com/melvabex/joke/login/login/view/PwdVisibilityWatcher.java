/*
 * Passes the password field's empty flag to LoginManager.setTextBold for etPwd each time
 * EditTextUtils reports that the field's text changed.
 */
package com.melvabex.joke.login.login.view;

import com.melvabex.joke.baselibrary.utils.EditTextUtils;
import com.melvabex.joke.login.auth.LoginManager;

class PwdVisibilityWatcher implements EditTextUtils.IOnTextCompletedListener {
    final FindPwdFragment fragment;

    PwdVisibilityWatcher(FindPwdFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTextChanged(boolean empty) {
        LoginManager.getInstance().setTextBold(empty, fragment.etPwd);
    }
}
