/*
 * Resets the upload countdown of ActionLogService each time the app moves to the foreground, which
 * also creates the timer if it does not exist yet; moving to the background does nothing.
 */
package com.melvabex.joke.dataAnalysis.log;

import android.app.Activity;

import com.blankj.utilcode.util.Utils;

class AppStatusListener implements Utils.OnAppStatusChangedListener {

    final ActionLogService service;

    AppStatusListener(ActionLogService service) {
        this.service = service;
    }

    @Override
    public void onForeground(Activity activity) {
        service.startUploadTimer();
    }

    @Override
    public void onBackground(Activity activity) {

    }
}
