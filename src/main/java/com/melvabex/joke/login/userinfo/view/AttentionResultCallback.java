package com.melvabex.joke.login.userinfo.view;

import android.app.Activity;

import com.melvabex.joke.componentservice.module.userinfo.attention.AttentionUserCallback;
import com.melvabex.joke.login.auth.NotifyPermissionManager;

class AttentionResultCallback implements AttentionUserCallback {

    final PersonalInfoView view;

    AttentionResultCallback(PersonalInfoView view) {
        this.view = view;
    }

    @Override
    public void onResult(int requestCode) {
        // The chase-update state refreshes for every result code, including unknown ones.
        view.refreshChaseUpdate();
        // Codes 1 and 2 expand related users; code 3 collapses them and refetches recommendations.
        if (requestCode == 1 || requestCode == 2) {
            view.expandRelatedUsers();
            // The view's context must be an Activity, or this cast throws.
            NotifyPermissionManager.getInstance().checkNotifyAndFollow((Activity) view.getContext(), view.userInfo);
        } else if (requestCode == 3) {
            view.collapseRelatedUsers();
            view.getRelateRecommendUserReq();
        }
    }

    @Override public boolean onAttentionLog(String log) {
        return false;
    }

    @Override public boolean onCancelAttentionLog(String log) {
        return false;
    }
}
