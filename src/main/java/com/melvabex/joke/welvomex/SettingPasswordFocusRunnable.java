/*
 * Runnable that readies each edit field of the activity's settingpassword view for input. It makes
 * the field focusable, enabled and cursor-visible, then asks KeyboardUtils to show the soft
 * keyboard for it.
 */
package com.melvabex.joke.welvomex;

import android.widget.EditText;

import com.blankj.utilcode.util.KeyboardUtils;
import com.melvabex.joke.welvomex.widget.SingleVerificationView;

import java.util.List;

class SettingPasswordFocusRunnable implements Runnable {
    final SettingWelvoMexPasswordActivity activity;

    SettingPasswordFocusRunnable(SettingWelvoMexPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        List<SingleVerificationView> list = this.activity.settingpassword.getViewList();
        // Walks index 3 down to 0, so the list must hold at least four views; index 0 is handled
        // last.
        for (int i = 3; i > -1; i--) {
            EditText editText = list.get(i).getEditText();
            editText.setFocusable(true);
            editText.setEnabled(true);
            editText.setCursorVisible(true);
            KeyboardUtils.showSoftInput(editText);
        }
    }
}
