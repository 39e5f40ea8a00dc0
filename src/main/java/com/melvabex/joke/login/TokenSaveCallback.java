package com.melvabex.joke.login;

import com.blankj.utilcode.util.ObjectUtils;
import com.melvabex.joke.componentservice.db.table.UserInfo;
import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager;
import com.melvabex.joke.login.auth.UserInfoManager;
import com.melvabex.joke.login.auth.UserPrefs;

/**
 * Used by getTokenFromNet. A response for which ObjectUtils.isEmpty holds is ignored entirely.
 */
class TokenSaveCallback implements ApiServiceManager.NetCallback<UserInfo> {
    final UserServiceImpl userService;

    TokenSaveCallback(UserServiceImpl userService) {
        this.userService = userService;
    }

    @Override // com.melvabex.joke.componentservice.http.ApiServiceManager.NetCallback
    public void onSucceed(UserInfo data) {
        if (ObjectUtils.isEmpty(data)) {
            return;
        }
        // The virtual user id is cleared before the token is stored. Both happen only when the
        // token fails the ObjectUtils.isEmpty check; otherwise stored state is left as it was.
        if (!ObjectUtils.isEmpty(data.getToken())) {
            UserPrefs.clearVirtualUserId();
            UserInfoManager.getInstance().setToken(data.getToken());
        }
    }

    @Override // com.melvabex.joke.componentservice.http.ApiServiceManager.NetCallback
    public void onFailed(ApiError error) {
    }
}
