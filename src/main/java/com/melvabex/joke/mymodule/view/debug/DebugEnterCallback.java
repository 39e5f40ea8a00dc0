/*
 * Network callback for the request that launch sends to enterDebugMode. A successful response
 * opens DebugModeActivity from the stored context, and a failure does nothing.
 */
package com.melvabex.joke.mymodule.view.debug;

import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.ActivityUtils;
import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager;

final class DebugEnterCallback implements ApiServiceManager.NetCallback<Boolean> {
    final Context context;


    DebugEnterCallback(Context context) {
        this.context = context;
    }

    @Override
    public void onFailed(ApiError apiError) {
    }

    @Override
    public void onSucceed(Boolean bool) {
        ActivityUtils.startActivity(new Intent(context, DebugModeActivity.class));
    }
}
