/*
 * Confirm handler for the logout dialog. It clears the session token through the fragment, asks
 * the download service to stop downloading and hides the exit button. When a host activity exists,
 * it then posts two events and closes that activity.
 */
package com.melvabex.joke.mymodule.view;

import android.view.View;

import com.melvabex.joke.baselibrary.utils.DialogUtils;
import com.melvabex.joke.componentservice.event.ExitLoginEvent;
import com.melvabex.joke.componentservice.event.SingleFlagEvent;
import com.melvabex.joke.componentservice.module.my.MyServiceManager;

import org.greenrobot.eventbus.EventBus;

class LogoutCallback extends DialogUtils.DialogCallback {
    final SettingFragment fragment;

    LogoutCallback(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm() {
        fragment.logoutUser();
        MyServiceManager.getInstance().stopDownLoad();
        fragment.tvExit.setVisibility(View.GONE);
        // With no host activity, no events are posted and nothing is finished, but the token is
        // still cleared and the button hidden.
        if (fragment.hostActivity != null) {
            EventBus.getDefault().post(new ExitLoginEvent(true));
            EventBus.getDefault().post(new SingleFlagEvent(false));
            fragment.hostActivity.finish();
        }
    }
}
