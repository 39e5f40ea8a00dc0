package com.melvabex.joke.dataAnalysis.data.engine;

import com.melvabex.joke.componentservice.http.ApiServiceManager;

import java.util.List;

/**
 * Uploads a JSON array of action logs; the callback gets the ids the server took in.
 */
public interface ActionLogDataEngine {
    void sendActionLog(String body, String signature, ApiServiceManager.NetCallback<List<Long>> callback);
}
