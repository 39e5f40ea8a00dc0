/*
 * Receives the version-check reply. On success it passes the data to
 * AppUpdateManager.handleVersionInfo with needToast false, as a silent check; on failure it
 * reports the error message through reportReason184.
 */
package com.melvabex.joke.mymodule;

import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager;
import com.melvabex.joke.componentservice.http.model.VersionInfo;

final class VersionCheckCallback implements ApiServiceManager.NetCallback<VersionInfo> {

    @Override
    public void onSucceed(VersionInfo data) {
        AppUpdateManager.handleVersionInfo(data, false);
    }

    @Override
    public void onFailed(ApiError error) {
        AnalyticsEvents.reportReason184(error.getMessage());
    }

}
