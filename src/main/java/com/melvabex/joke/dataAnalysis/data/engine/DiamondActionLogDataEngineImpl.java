/*
 * Sends a JSON log body with its signature to the action-log API's sendDiamondActionLog call, and
 * passes the outcome to the caller's callback through DiamondActionLogCallback.
 */
package com.melvabex.joke.dataAnalysis.data.engine;

import com.melvabex.joke.componentservice.http.ApiServiceManager;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

public class DiamondActionLogDataEngineImpl implements ActionLogDataEngine {

    @Override
    public void sendActionLog(String body, String signature, final ApiServiceManager.NetCallback<List<Long>> callback) {
        // The body string becomes a JSON RequestBody, and the signature goes to the API method
        // next to it.
        RequestBody requestBody = ApiServiceManager.createJsonBody(body);
        Observable task = ApiServiceManager.getInstance().getActionLogApi().sendDiamondActionLog(requestBody, signature);
        ApiServiceManager.getInstance().request(task, new DiamondActionLogCallback(this, callback));

    }
}
