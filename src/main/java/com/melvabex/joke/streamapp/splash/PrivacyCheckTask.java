/*
 * Runs on the main thread 100 ms after initData posts it. It either shows the privacy dialog or,
 * once the stored privacy flag is set, calls initAppAfterPrivacy directly.
 */
package com.melvabex.joke.streamapp.splash;

import com.blankj.utilcode.util.LogUtils;
import com.melvabex.joke.streamapp.AppPreferences;
import com.melvabex.joke.streamapp.PrivacyAgreementDialog;

class PrivacyCheckTask implements Runnable {
    final SplashActivity activity;

    PrivacyCheckTask(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (!AppPreferences.isPrivacyGuideShown()) {
            // The dialog is built once and kept on the activity, so a second run shows the same
            // instance again.
            if (activity.privacyDialog == null) {
                activity.privacyDialog = new PrivacyAgreementDialog(activity.context, 0, new PrivacyClickListener(this));
            }
            activity.privacyDialog.showDialog();
            LogUtils.d("弹出隐私政策弹框");
        } else {
            activity.initAppAfterPrivacy();
        }
    }
}
