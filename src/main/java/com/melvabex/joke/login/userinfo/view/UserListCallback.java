/*
 * Delivers related-recommend users to the homepage. On success, the same list and the fragment's
 * userId go to both personalInfoView and titleView, each only if non-null. Failures are ignored,
 * so both views keep what they showed.
 */
package com.melvabex.joke.login.userinfo.view;

import com.melvabex.joke.componentservice.db.table.UserInfo;
import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager;

import java.util.List;

class UserListCallback implements ApiServiceManager.NetCallback<List<UserInfo>> {
    final PersonalHomepageFragment fragment;

    UserListCallback(PersonalHomepageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSucceed(List<UserInfo> data) {
        if (fragment.personalInfoView != null) {
            fragment.personalInfoView.setRelatedRecommendUsers(data, fragment.userId);
        }
        if (fragment.titleView != null) {
            fragment.titleView.showRecommendUsers(data, fragment.userId);
        }
    }

    @Override
    public void onFailed(ApiError error) {
    }
}
