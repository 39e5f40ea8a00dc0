/*
 * Keeps the night-mode switch in step with AppPreferences. A change is written only when the
 * switch state differs from the stored mode, and each write is followed by a status-bar update and
 * an immersion-bar reset on the fragment.
 */
package com.melvabex.joke.mymodule;

import android.widget.CompoundButton;

import com.melvabex.joke.baselibrary.utils.AppPreferences;
import com.melvabex.joke.baselibrary.utils.StatusBarHelper;
import com.melvabex.joke.mymodule.view.MySwitchButtonView;

class MyCheckedChangeListener implements MySwitchButtonView.OnCheckedChangeListener {
    final MyFragment fragment;

    MyCheckedChangeListener(MyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Comparing with the stored mode turns a repeated callback with the same state into a
        // no-op, so the bars are not rebuilt again.
        if (isChecked && !AppPreferences.isNightMode()) {
            AppPreferences.setNightMode(true);
            StatusBarHelper.getInstance().updateFragmentBar(fragment);
            fragment.initImmersionBar();
        }
        if (!isChecked && AppPreferences.isNightMode()) {
            AppPreferences.setNightMode(false);
            StatusBarHelper.getInstance().updateFragmentBar(fragment);
            fragment.initImmersionBar();
        }
    }
}
