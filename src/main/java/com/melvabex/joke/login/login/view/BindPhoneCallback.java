/*
 * Dialog callback created with a bind-phone fragment; its confirm handler performs no action.
 */
package com.melvabex.joke.login.login.view;

import com.melvabex.joke.baselibrary.utils.DialogUtils;

class BindPhoneCallback extends DialogUtils.DialogCallback {
    final BindPhoneFragment fragment;

    BindPhoneCallback(BindPhoneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm() {
    }
}
