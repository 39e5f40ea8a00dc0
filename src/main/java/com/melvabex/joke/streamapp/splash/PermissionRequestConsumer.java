/*
 * Handles the Boolean result of a permission request but ignores its value: it unpauses the
 * activity and continues startup. It also records in AppPreferences when the system will no longer
 * show a rationale for READ_PHONE_STATE.
 */
package com.melvabex.joke.streamapp.splash;

import android.Manifest;
import android.support.v4.app.ActivityCompat;

import com.melvabex.joke.streamapp.AppPreferences;

import io.reactivex.functions.Consumer;

class PermissionRequestConsumer implements Consumer<Boolean> {

    final SplashActivity activity;

    PermissionRequestConsumer(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Boolean aBoolean) throws Exception {
        activity.paused = false;
        activity.startupInit();
        if (!ActivityCompat.shouldShowRequestPermissionRationale(activity.context, Manifest.permission.READ_PHONE_STATE)) {
            AppPreferences.setClickTipAgain(true);
        }
    }
}
