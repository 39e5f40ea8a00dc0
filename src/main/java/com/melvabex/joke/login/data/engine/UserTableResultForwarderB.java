/*
 * Forwards a UserInfo response to the held callback as received. A success hands over the same
 * user object, null included, and a failure hands over the same ApiError.
 */
package com.melvabex.joke.login.data.engine;

import com.melvabex.joke.componentservice.db.table.UserInfo;
import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager.NetCallback;

class UserTableResultForwarderB implements NetCallback<UserInfo> {
    /**
     * Because this field is raw-typed, the wrapped callback takes the UserInfo without a type
     * check.
     */
    final  UserDataEngineImpl engine;
    final  NetCallback callback;

    UserTableResultForwarderB(UserDataEngineImpl engine,NetCallback callback){
        this.engine=engine;
        this.callback=callback;
    }

    @Override
    public void onSucceed(UserInfo userInfo) {
        callback.onSucceed(userInfo);
    }

    @Override
    public void onFailed(ApiError apiError) {
        callback.onFailed(apiError);
    }
}
