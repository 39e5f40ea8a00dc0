/*
 * Counts down one upload interval for ActionLogService. When it finishes while a remote service is
 * connected, it triggers an upload and starts the next countdown.
 */
package com.melvabex.joke.dataAnalysis.log;

import android.os.CountDownTimer;

class UploadTimer extends CountDownTimer {

    final ActionLogService service;

    UploadTimer(ActionLogService service, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.service = service;
    }

    @Override
    public void onTick(long millisUntilFinished) {

    }

    @Override
    public void onFinish() {
        // Without a connection the timer stops here and is not restarted; a later foreground event
        // or connection starts it again.
        if (service.remoteService == null) {
            return;
        }

        service.notifyUpload();
        service.restartTimer();
    }
}
