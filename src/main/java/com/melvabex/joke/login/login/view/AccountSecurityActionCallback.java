/*
 * Dialog callback for the account security fragment; confirming the dialog calls
 * UserRouter.openBindPhoneDefault, using the fragment's activity as the context that launches the
 * next screen.
 */
package com.melvabex.joke.login.login.view;

import com.melvabex.joke.baselibrary.utils.DialogUtils;
import com.melvabex.joke.componentservice.module.userinfo.UserRouter;

class AccountSecurityActionCallback extends DialogUtils.DialogCallback {
    final AccountSecurityFragment fragment;

    AccountSecurityActionCallback(AccountSecurityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm() {
        UserRouter.openBindPhoneDefault(fragment.activity);

    }
}
