/*
 * Click handler for the verification code container: a tap shows the soft keyboard for whichever
 * activity ActivityUtils reports on top, without changing focus.
 */
package com.melvabex.joke.login.login.view;

import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;

class VerificationCodeClickListener implements View.OnClickListener {
    final VerificationCodeView view;

    VerificationCodeClickListener(VerificationCodeView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        KeyboardUtils.showSoftInput(ActivityUtils.getTopActivity());
    }
}
