/*
 * Sends a log body as a JSON request with its signature to the action-log API's sendActionLog
 * call, and hands the outcome to the caller through ActionLogCallback.
 */
package com.melvabex.joke.dataAnalysis.data.engine;

import com.melvabex.joke.componentservice.http.ApiServiceManager;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

public class ActionLogDataEngineImpl implements ActionLogDataEngine {

    @Override
    public void sendActionLog(String body, String signature, final ApiServiceManager.NetCallback<List<Long>> callback) {
        RequestBody requestBody = ApiServiceManager.createJsonBody(body);
        // The endpoint is the plain one; DiamondActionLogDataEngineImpl differs only in calling
        // sendDiamondActionLog here.
        Observable task = ApiServiceManager.getInstance().getActionLogApi().sendActionLog(requestBody, signature);
        ApiServiceManager.getInstance().request(task, new ActionLogCallback(this, callback));

    }
}
