/*
 * Handles the server's list of strings for the reward reissue, which deletes matching local reward
 * records and reports the list to analytics.
 */
package com.melvabex.joke.mymodule;

import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager;

import java.util.List;

final class ListCacheCallback implements ApiServiceManager.NetCallback<List<String>> {
    @Override
    public void onSucceed(List<String> response) {
        RewardTaskManager.getInstance().deleteRewardRecords(response);
        AnalyticsEvents.reportTitleList616(response);
        // The reissue flag is cleared on both success and failure, so a later reissue can run.
        MyApiHelper.rewardReissued = false;
    }

    @Override
    public void onFailed(ApiError error) {
        MyApiHelper.rewardReissued = false;
    }
}
