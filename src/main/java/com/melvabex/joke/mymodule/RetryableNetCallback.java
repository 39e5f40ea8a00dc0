/*
 * Wraps a reward request's callback. On failure it tells the wrapped callback and then saves a
 * reward record under the given key, for later reissue. Success is only forwarded.
 */
package com.melvabex.joke.mymodule;

import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager;
import com.melvabex.joke.componentservice.http.HeaderUtils;

final class RetryableNetCallback implements ApiServiceManager.NetCallback<Object> {
    final ApiServiceManager.NetCallback delegate;
    final String key;
    /**
     * The local time of the request; the difference from HeaderUtils is added to it when a record
     * is saved.
     */
    final long requestTime;

    RetryableNetCallback(ApiServiceManager.NetCallback delegate, String key,
                                long requestTime) {
        this.delegate = delegate;
        this.key = key;
        this.requestTime = requestTime;
    }

    @Override
    public void onFailed(ApiError error) {
        // With no delegate, the failure is not reported and no record is saved.
        if (delegate != null) {
            delegate.onFailed(error);
            // The saved time is shifted by getDiffTime: a requestTime of 1000 and a difference of
            // 250 store 1250.
            RewardTaskManager.getInstance().saveRewardRecord(key,
                requestTime + HeaderUtils.getDiffTime());
        }
    }

    @Override
    public void onSucceed(Object object) {
        if (delegate != null) {
            delegate.onSucceed(object);
        }
    }
}
