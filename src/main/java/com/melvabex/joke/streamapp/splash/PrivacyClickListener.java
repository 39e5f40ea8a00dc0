/*
 * Answers the privacy dialog: declining finishes SplashActivity, while accepting starts
 * initialization and stores the flag that makes PrivacyCheckTask skip the dialog on later
 * launches.
 */
package com.melvabex.joke.streamapp.splash;

import com.melvabex.joke.streamapp.AppPreferences;
import com.melvabex.joke.streamapp.PrivacyAgreementDialog;

class PrivacyClickListener implements PrivacyAgreementDialog.OnPrivacyClickLinstener {
    final PrivacyCheckTask task;

    PrivacyClickListener(PrivacyCheckTask task) {
        this.task = task;
    }

    @Override
    public void cancel() {
        task.activity.finish();
    }

    @Override
    public void ok() {
        task.activity.initAppAfterPrivacy();
        AppPreferences.setPrivacyGuideShown(true);
    }
}
