/*
 * Runnable that asks RootDetector.isRooted for a root check, logs the outcome, and hands it to an
 * optional listener on whichever thread runs the task.
 */
package com.melvabex.joke.baselibrary.utils.detector;

import com.blankj.utilcode.util.LogUtils;

final class RootCheckTask implements Runnable {

    final RootDetector.OnRootDetectorListener listener;

    RootCheckTask(RootDetector.OnRootDetectorListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        boolean result = RootDetector.isRooted();
        LogUtils.d("RootDetector", "This System is root: " + result);
        if (listener != null) {
            listener.onResult(result);
        }
    }

}
