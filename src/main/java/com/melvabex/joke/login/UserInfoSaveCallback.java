/*
 * Receives the result of the registration request sent by UserServiceImpl.virtualRegister and
 * stores the returned user through UserInfoManager; a failure is ignored.
 */
package com.melvabex.joke.login;

import com.melvabex.joke.componentservice.db.table.UserInfo;
import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager;
import com.melvabex.joke.login.auth.UserInfoManager;

class UserInfoSaveCallback implements ApiServiceManager.NetCallback<UserInfo> {
    final UserServiceImpl userService;

    UserInfoSaveCallback(UserServiceImpl userService) {
        this.userService = userService;
    }

    @Override // com.melvabex.joke.componentservice.http.ApiServiceManager.NetCallback
    public void onSucceed(UserInfo userInfo) {
        // The UserInfo is handed on exactly as the response delivered it.
        UserInfoManager.getInstance().saveUserInfo(userInfo);
    }

    @Override // com.melvabex.joke.componentservice.http.ApiServiceManager.NetCallback
    public void onFailed(ApiError error) {
    }
}
