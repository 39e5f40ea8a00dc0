/*
 * Turns the diamond_broadcastreceiver_action broadcast registered by DiamondActivity into a
 * FlagEvent on the default EventBus. The event carries the is-background extra, which is false
 * when the extra is missing, and DiamondActivity's subscriber then either starts background
 * counting or resumes Diamond.
 */
package com.melvabex.joke.streamapp.diamond;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ProcessUtils;
import com.melvabex.joke.componentservice.event.FlagEvent;

import org.greenrobot.eventbus.EventBus;

public class DiamondBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        boolean isBackgound = intent.getBooleanExtra("broadcast_diamond_intent_key_is_background", false);
        LogUtils.d(DiamondBroadcastReceiver.class.getSimpleName(), "收到广播了嘿嘿嘿："+ ProcessUtils.getCurrentProcessName() + " -- isBackground : " + isBackgound);
        EventBus.getDefault().post(new FlagEvent(isBackgound));
    }

}
