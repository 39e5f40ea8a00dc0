/*
 * Checks the second entry of a new password against the first one, held in password. A match goes
 * to the activity's verifyPassword; a mismatch shows a toast and resets confirm_password without
 * any server call.
 */
package com.melvabex.joke.welvomex;

import com.blankj.utilcode.util.ToastUtils;
import com.melvabex.joke.welvomex.widget.TeenPasswordView;

class ConfirmPasswordInputListener implements TeenPasswordView.OnInputComplete {
    final ConfirmPasswordActivity activity;
    final String password;

    ConfirmPasswordInputListener(ConfirmPasswordActivity activity, String password) {
        this.activity = activity;
        this.password = password;
    }

    @Override
    public void onInputCompleteListener(String text) {
        // Exact, case-sensitive compare; text is the receiver, so a null text would throw here.
        if (text.equals(password)) {
            activity.verifyPassword(text);
        } else {
            ToastUtils.showShort("密码错误，请重试");
            activity.confirm_password.clear();
            activity.confirm_password.requestFocusDelayed();
        }
    }
}
