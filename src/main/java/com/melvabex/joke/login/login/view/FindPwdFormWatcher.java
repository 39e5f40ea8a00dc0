/*
 * Turns tvConfirm on or off whenever the watched fields report a change, based on the length rules
 * for the number, code and password.
 */
package com.melvabex.joke.login.login.view;

import com.melvabex.joke.baselibrary.utils.EditTextUtils;

class FindPwdFormWatcher implements EditTextUtils.IOnTextCompletedListener {

    final FindPwdFragment fragment;

    FindPwdFormWatcher(FindPwdFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTextChanged(boolean empty) {
        // Example: a complete number, code "123456" and password "abcdef" give true, while a
        // five-digit code or a five-character password gives false. The empty flag is not used.
        boolean enabled = fragment.phoneNumView.isPhoneNumComplete() && fragment.etVerifyCode.getText().toString().length() == 6 && fragment.etPwd.getText().toString().length() >= 6;
        fragment.tvConfirm.setEnabled(enabled);
    }
}
