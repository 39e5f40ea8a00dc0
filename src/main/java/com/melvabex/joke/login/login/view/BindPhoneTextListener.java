/*
 * Text listener for the bind-phone fragment's phone field that reacts once the phone view reports
 * a complete number.
 */
package com.melvabex.joke.login.login.view;

import com.melvabex.joke.baselibrary.utils.EditTextUtils;

class BindPhoneTextListener implements EditTextUtils.IOnTextCompletedListener {
    final BindPhoneFragment fragment;

    BindPhoneTextListener(BindPhoneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTextChanged(boolean isCompleted) {

        // Tests the phone view's own completeness rather than isCompleted. When it holds, this
        // calls checkPhoneNumIsResisted with false and enables tvSend; this listener never
        // disables it.
        if (fragment.phoneNumView.isPhoneNumComplete()) {
            fragment.getPresenter().checkPhoneNumIsResisted(fragment.phoneNumView.getNumStr(), false);

            fragment.tvSend.setEnabled(true);
        }
    }
}
