/*
 * Turns LogUtils output on or off from the log radio group; in a debug build, logging is forced on
 * whichever button is picked.
 */
package com.melvabex.joke.mymodule.view.debug;

import android.widget.RadioGroup;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.melvabex.joke.mymodule.R;

/**
 * 日志开关
 */
class DebugLogCheckListener implements RadioGroup.OnCheckedChangeListener {
    final DebugModeActivity activity;

    DebugLogCheckListener(DebugModeActivity debugModeAcivity) {
        activity = debugModeAcivity;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // Log-show gives 1; log-hide and any other id give 0.
        int i2 = i == R.id.rb_log_show ? 1 : i == R.id.rb_log_hide ? 0 : 0;
        if (AppUtils.isAppDebug()) {
            i2 = 1;
        }
        LogUtils.getConfig().setLogSwitch(i2 != 0);
    }
}
