/*
 * Network callback for a boolean request from ReportManager. It ignores both the result and any
 * error, so the caller gets no feedback either way.
 */
package com.melvabex.joke.login.auth;

import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager;

class NoopBooleanCallback implements ApiServiceManager.NetCallback<Boolean> {

    final ReportManager parent;

    NoopBooleanCallback(ReportManager parentholder) {
        parent = parentholder;
    }

    @Override
    public void onSucceed(Boolean bool) {
    }

    @Override
    public void onFailed(ApiError apierror) {
    }
}
