/*
 * Handles a user-info network result for the account security fragment. On success it stores the
 * returned user on the fragment, pushes it to the shared UserServiceManager, and then redraws the
 * fragment's bind state.
 */
package com.melvabex.joke.login.login.view;

import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager;
import com.melvabex.joke.componentservice.http.model.UserInfo;
import com.melvabex.joke.componentservice.module.userinfo.UserServiceManager;

class AccountSecurityUserInfoCallback implements ApiServiceManager.NetCallback<UserInfo> {
    final AccountSecurityFragment fragment;

    AccountSecurityUserInfoCallback(AccountSecurityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSucceed(UserInfo userInfo) {
        fragment.userInfo = userInfo.user;

        //更新用户信息
        UserServiceManager.getInstance().updateUserInfo(fragment.userInfo);

        // Runs after the assignment above, so refreshBindState reads the new fragment.userInfo.
        fragment.refreshBindState();

    }

    /**
     * A failure leaves the fragment's user and bind state as they were.
     */
    @Override
    public void onFailed(ApiError error) {

    }
}
