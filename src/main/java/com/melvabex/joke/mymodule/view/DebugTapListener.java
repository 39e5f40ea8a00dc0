/*
 * Keeps a sliding window of the last tap times in the fragment's timeStamps list to detect five
 * taps within two seconds.
 */
package com.melvabex.joke.mymodule.view;

import android.view.View;

import com.melvabex.joke.mymodule.view.debug.DebugModeActivity;

/**
 * 2秒内连续点击5次时打开调试页面
 */
class DebugTapListener implements View.OnClickListener {
    final SettingFragment fragment;

    DebugTapListener(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.timeStamps.add(System.currentTimeMillis());
        //从第5次点击时开始
        if (fragment.timeStamps.size() == 5) {
            //如果第5次点击时的时间戳，与第1次时的时间戳，在2秒内，则打开
            if (fragment.timeStamps.get(4) - fragment.timeStamps.get(0) <= 2000) {
                // Taps at 0, 400, 800, 1200 and 1900 ms give 1900 <= 2000, so the debug page
                // opens.
                DebugModeActivity.launch(fragment.activity);
                // Clearing starts a new count of five taps.
                fragment.timeStamps.clear();
            } else {
                // Dropping the oldest keeps four entries, so the next tap is compared with what
                // was the second tap.
                fragment.timeStamps.remove(0);
            }
        }
    }
}
