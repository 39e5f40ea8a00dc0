/*
 * Reacts to a follow result for PersonalTitleView. Status 1 or 2 shows the recommendation panel
 * and runs the notification check for the view's userRecord, status 3 collapses the panel, and any
 * other value does nothing.
 */
package com.melvabex.joke.login.userinfo.view;

import android.app.Activity;

import com.melvabex.joke.componentservice.module.userinfo.attention.AttentionUserCallback;
import com.melvabex.joke.login.auth.NotifyPermissionManager;

class PersonalTitleAttentionCallback implements AttentionUserCallback {


    final PersonalTitleView titleView;

    PersonalTitleAttentionCallback(PersonalTitleView titleView) {
        this.titleView = titleView;
    }

    @Override
    public void onResult(int status) {
        if (status == 1 || status == 2) {
            titleView.showRecommend();
            // The view's context is cast to Activity, so the title view must be hosted directly in
            // an Activity.
            NotifyPermissionManager.getInstance().checkNotifyAndFollow((Activity) titleView.getContext(), titleView.userRecord);
        } else if (status == 3) {
            titleView.collapseRecommend();
        }
    }

    @Override
    public boolean onAttentionLog(String from) {
        return false;
    }

    @Override
    public boolean onCancelAttentionLog(String cancelreason) {
        return false;
    }

}
