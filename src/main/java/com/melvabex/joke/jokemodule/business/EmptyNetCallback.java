/*
 * Fills the network callback type for calls whose outcome nobody needs; success and failure are
 * both ignored.
 */
package com.melvabex.joke.jokemodule.business;

import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager;

final class EmptyNetCallback implements ApiServiceManager.NetCallback<Object> {


    @Override
    public void onSucceed(Object data) {

    }

    @Override
    public void onFailed(ApiError error) {

    }

}
