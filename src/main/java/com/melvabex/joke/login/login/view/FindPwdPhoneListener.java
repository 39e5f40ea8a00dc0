/*
 * On each text change of FindPwdFragment's phone field, asks that fragment's presenter whether the
 * number is registered, but only when phoneNumView reports a complete number. The gate depends on
 * phoneNumView, not on the isCompleted argument.
 */
package com.melvabex.joke.login.login.view;

import com.melvabex.joke.baselibrary.utils.EditTextUtils;

class FindPwdPhoneListener implements EditTextUtils.IOnTextCompletedListener {
    final FindPwdFragment fragment;

    FindPwdPhoneListener(FindPwdFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTextChanged(boolean isCompleted) {
        // A partly typed number sends no request. Every change that leaves the number complete
        // sends one.
        if (fragment.phoneNumView.isPhoneNumComplete()) {
            fragment.getPresenter().checkPhoneNumIsResisted(fragment.phoneNumView.getNumStr(), false);
        }
    }
}
