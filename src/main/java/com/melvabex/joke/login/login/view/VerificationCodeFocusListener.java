/*
 * Focus handler shared by every code cell. It acts when a cell gains focus, its host activity is
 * on top and the keyboard is already visible: it shows the keyboard for that cell, logs the event,
 * and moves focus to the first empty cell.
 */
package com.melvabex.joke.login.login.view;

import android.app.Activity;
import android.view.View;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;

class VerificationCodeFocusListener implements View.OnFocusChangeListener {
    final VerificationCodeView view;

    VerificationCodeFocusListener(VerificationCodeView view) {
        this.view = view;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // The cast requires the container's context to be an Activity.
        if (hasFocus && view.isActivityCurrent() && KeyboardUtils.isSoftInputVisible((Activity) view.getContext())) {
            KeyboardUtils.showSoftInput(v);
            LogUtils.eTag(view.tag, "获取焦点");
            view.focusNextEmpty();

        }
    }
}
