/*
 * Handles the homepage user-info request: both outcomes first call onRefreshFinished. On success,
 * the returned user is stored in the fragment and bound to its views, and lazyLoad runs. Failure
 * changes nothing else.
 */
package com.melvabex.joke.login.userinfo.view;

import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager;
import com.melvabex.joke.componentservice.http.model.UserInfo;

class UserInfoCallback implements ApiServiceManager.NetCallback<UserInfo> {
    final PersonalHomepageFragment fragment;

    UserInfoCallback(PersonalHomepageFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onSucceed(UserInfo data) {
        fragment.onRefreshFinished();
        fragment.userInfo = data.user;
        fragment.bindUserInfo(data.user);
        fragment.lazyLoad();
    }

    @Override
    public void onFailed(ApiError error) {
        fragment.onRefreshFinished();
    }
}
