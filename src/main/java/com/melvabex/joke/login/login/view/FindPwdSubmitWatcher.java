/*
 * For a logged-in user, enables tvConfirm from the code and password lengths alone, without
 * checking the phone number.
 */
package com.melvabex.joke.login.login.view;

import com.melvabex.joke.baselibrary.utils.EditTextUtils;
import com.melvabex.joke.componentservice.module.userinfo.UserServiceManager;

class FindPwdSubmitWatcher implements EditTextUtils.IOnTextCompletedListener {

    final FindPwdFragment fragment;

    FindPwdSubmitWatcher(FindPwdFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTextChanged(boolean empty) {
        // When no user is logged in, tvConfirm is left unchanged, keeping whatever
        // FindPwdFormWatcher last set. Example: a 6-digit code with a 6-character password enables
        // tvConfirm.
        if(UserServiceManager.getInstance().isLogin())
        {
            boolean enabled =  fragment.etVerifyCode.getText().toString().length() == 6 && fragment.etPwd.getText().toString().length() >= 6;
            fragment.tvConfirm.setEnabled(enabled);
        }
    }
}
