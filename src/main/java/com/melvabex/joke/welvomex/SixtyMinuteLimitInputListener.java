/*
 * Forwards the completed entry on SixtyMinuteTeenLimitActivity straight to its verifyPassword,
 * with no local check made here.
 */
package com.melvabex.joke.welvomex;

import com.melvabex.joke.welvomex.widget.TeenPasswordView;

class SixtyMinuteLimitInputListener implements TeenPasswordView.OnInputComplete {
    final SixtyMinuteTeenLimitActivity activity;

    SixtyMinuteLimitInputListener(SixtyMinuteTeenLimitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInputCompleteListener(String password) {
        activity.verifyPassword(password);
    }
}
