/*
 * Turns the end of a uuid update into a virtual registration attempt:
 * UserServiceImpl.virtualRegister runs whether the update succeeded or failed, and the result
 * value is never read.
 */
package com.melvabex.joke.login;

import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager;

class VirtualRegisterCallback implements ApiServiceManager.NetCallback<Boolean> {
    final UserServiceImpl userService;

    VirtualRegisterCallback(UserServiceImpl userService) {
        this.userService = userService;
    }

    @Override // com.melvabex.joke.componentservice.http.ApiServiceManager.NetCallback
    public void onSucceed(Boolean result) {
        this.userService.virtualRegister();
    }

    @Override // com.melvabex.joke.componentservice.http.ApiServiceManager.NetCallback
    public void onFailed(ApiError error) {
        // A failed update still triggers the attempt, which then depends only on the user id
        // check.
        this.userService.virtualRegister();
    }
}
