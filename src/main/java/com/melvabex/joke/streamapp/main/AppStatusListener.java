/*
 * Reacts to the whole app moving between foreground and background through the utility library's
 * app-status listener. On foreground it resumes the user and my-module download checks, reports an
 * event, broadcasts the diamond action with the background flag false and rechecks the config. On
 * background it stops both downloads, reports a different event and broadcasts the same action
 * with the flag true.
 */
package com.melvabex.joke.streamapp.main;

import android.app.Activity;
import android.content.Intent;

import com.blankj.utilcode.util.Utils;
import com.melvabex.joke.componentservice.module.config.ConfigRouter;
import com.melvabex.joke.componentservice.module.my.MyServiceManager;
import com.melvabex.joke.componentservice.module.userinfo.UserServiceManager;
import com.melvabex.joke.streamapp.EventReporter;

class AppStatusListener implements Utils.OnAppStatusChangedListener {
    final MainActivity activity;

    AppStatusListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onForeground(Activity activity) {
        //APP切换到前台
        UserServiceManager.getInstance().checkDownLoadNormal();
        MyServiceManager.getInstance().checkDownLoadNormal();
        EventReporter.reportEvent1();
        // Receivers of this action tell the two transitions apart only by this boolean extra. The
        // broadcast goes through the stored MainActivity, not the activity passed in.
        Intent intent = new Intent("diamond_broadcastreceiver_action");
        intent.putExtra("broadcast_diamond_intent_key_is_background", false);
        this.activity.sendBroadcast(intent);
        ConfigRouter.checkConfig();
    }

    @Override
    public void onBackground(Activity activity) {
        //APP切换到后台
        UserServiceManager.getInstance().stopDownLoad();
        MyServiceManager.getInstance().stopDownLoad();
        EventReporter.reportEvent2();
        Intent intent = new Intent("diamond_broadcastreceiver_action");
        intent.putExtra("broadcast_diamond_intent_key_is_background", true);
        this.activity.sendBroadcast(intent);
    }
}
