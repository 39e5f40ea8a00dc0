/*
 * Timer tick handler for the web view activity. The first tick seen while shouldNotifyOnPause is
 * false sets the flag and posts a StatusEvent(true, agreement name) on the default EventBus. Later
 * ticks post nothing while the flag stays true.
 */
package com.melvabex.joke.mymodule.view;

import com.melvabex.joke.baselibrary.event.StatusEvent;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;

class WebViewTimerConsumer implements Consumer<Long> {
    final WebViewActivity activity;

    WebViewTimerConsumer(WebViewActivity WebViewActivity) {
        activity = WebViewActivity;
    }

    @Override
    public void accept(Long aLong) throws Exception {
        if (!activity.shouldNotifyOnPause) {
            activity.shouldNotifyOnPause = true;
            EventBus.getDefault().post(new StatusEvent(true,activity.getAgreementName()));
        }
    }
}
