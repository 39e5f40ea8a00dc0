/*
 * Maps the checked level radio button to an integer and asks the server to set it as the debug
 * user level. It passes the value on to DebugLevelSetCallback, which saves it only on success.
 */
package com.melvabex.joke.mymodule.view.debug;

import android.widget.RadioGroup;

import com.melvabex.joke.componentservice.http.ApiServiceManager;
import com.melvabex.joke.mymodule.R;

class DebugUserLevelListener implements RadioGroup.OnCheckedChangeListener {
    final DebugModeActivity activity;

    DebugUserLevelListener(DebugModeActivity debugModeAcivity) {
        activity = debugModeAcivity;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // The value starts at -1, so rb_level_no and any unknown id both send -1, while
        // rb_level_3, for example, sends 3.
        int i = -1;
        if (checkedId != R.id.rb_level_no) {
            if (checkedId == R.id.rb_level_0) {
                i = 0;
            } else if (checkedId == R.id.rb_level_1) {
                i = 1;
            } else if (checkedId == R.id.rb_level_2) {
                i = 2;
            } else if (checkedId == R.id.rb_level_3) {
                i = 3;
            } else if (checkedId == R.id.rb_level_4) {
                i = 4;
            }
        }
        // A request is sent on every change, including changes made by the user right after the
        // screen opens.
        ApiServiceManager.getInstance().request(ApiServiceManager.getInstance().getMyApi().setDebugUserLevel(i), new DebugLevelSetCallback(this, i));
    }
}
