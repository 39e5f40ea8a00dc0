/*
 * Forwards the success list or ApiError of a diamond action-log upload, unchanged, to the callback
 * given to DiamondActionLogDataEngineImpl.sendActionLog.
 */
package com.melvabex.joke.dataAnalysis.data.engine;

import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager;

import java.util.List;

class DiamondActionLogCallback implements ApiServiceManager.NetCallback<List<Long>> {
    final DiamondActionLogDataEngineImpl outer;
    /**
     * A raw NetCallback, so the result list is passed on with no generic type check.
     */
    final ApiServiceManager.NetCallback callback;

    DiamondActionLogCallback(DiamondActionLogDataEngineImpl engine, ApiServiceManager.NetCallback callback) {
        this.outer = engine;
        this.callback = callback;
    }

    @Override
    public void onSucceed(List<Long> result) {
        this.callback.onSucceed(result);
    }

    @Override
    public void onFailed(ApiError apiError) {
        this.callback.onFailed(apiError);
    }
}
