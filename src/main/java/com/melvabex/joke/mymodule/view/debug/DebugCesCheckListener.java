/*
 * Persists the ces show/hide radio choice to SharedPreferences under SHOW_CES_KEY, which
 * DebugModeActivity.initData reads back to pre-check the matching button.
 */
package com.melvabex.joke.mymodule.view.debug;

import android.widget.RadioGroup;

import com.blankj.utilcode.util.SPUtils;
import com.melvabex.joke.mymodule.R;

/**
 * ces 显示开关
 */
class DebugCesCheckListener implements RadioGroup.OnCheckedChangeListener {

    final DebugModeActivity activity;

    DebugCesCheckListener(DebugModeActivity debugModeAcivity) {
        activity = debugModeAcivity;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // Any checked id other than the two ces buttons stores false, the same as hide.
        boolean b = false;
        if (i == R.id.rb_ces_show) {
            b = true;
        } else if (i == R.id.rb_ces_hide) {
            b = false;
        }
        SPUtils.getInstance().put(DebugModeActivity.SHOW_CES_KEY, b);
    }
}
